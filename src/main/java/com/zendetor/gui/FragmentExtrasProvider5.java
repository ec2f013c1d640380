/*
 * Zero-argument Kotlin function that returns the creation extras of the fragment's host activity,
 * not those of the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentExtrasProvider5 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentExtrasProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is invoked.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
