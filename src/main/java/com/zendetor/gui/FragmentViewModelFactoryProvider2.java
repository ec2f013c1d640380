/*
 * Returns the host activity's default view-model factory, exactly as
 * FragmentViewModelFactoryGetter does, so a view model is built with the activity's factory.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentViewModelFactoryProvider2(androidx.fragment.app.Fragment fragment) {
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
