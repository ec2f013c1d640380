/*
 * Supplies, on each call, the default view-model provider factory of the activity that hosts the
 * stored fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
