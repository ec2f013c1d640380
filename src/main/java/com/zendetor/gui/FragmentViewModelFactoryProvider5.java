/*
 * Zero-argument function that returns the hosting activity's default ViewModel factory rather than
 * one belonging to the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryProvider5 extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentViewModelFactoryProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached to an activity, so this must be
        // invoked only while it is.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
