/*
 * A no-argument function that, on each call, returns the default view-model creation extras of the
 * activity hosting the stored fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
