/*
 * Returns the hosting activity's default view-model creation extras each time it is invoked, read
 * from the stored fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
