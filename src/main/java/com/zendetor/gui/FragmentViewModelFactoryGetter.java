/*
 * Zero-argument function that returns the host activity's default view-model factory, so view
 * models are built with the activity's factory rather than the fragment's.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryGetter extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentViewModelFactoryGetter(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is detached, so invoke only
        // while attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}
