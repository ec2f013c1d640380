/*
 * Supplies the hosting activity's default ViewModelProvider.Factory when invoked. It is meant to
 * be paired with an activity-scoped store, so view models are created the same way as the
 * activity's own.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment$inlined;

    public FragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment$inlined = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached yet.
        return this.fragment$inlined.requireActivity().getDefaultViewModelProviderFactory();
    }
}
