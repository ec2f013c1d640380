/*
 * Zero-argument function that returns the host activity's default ViewModelProvider factory for
 * the given fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryProvider7 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment has no activity when
        // invoked.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
