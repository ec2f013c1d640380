/*
 * Zero-argument function that returns the default CreationExtras of the fragment's host activity,
 * so ViewModels are set up at activity scope.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelCreationExtras extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelCreationExtras(Fragment fragment) {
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
