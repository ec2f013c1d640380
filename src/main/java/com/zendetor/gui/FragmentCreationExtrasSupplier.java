/*
 * Supplies, on each call, the default view-model creation extras of the activity that hosts the
 * stored fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if the fragment has no activity at call time.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
