/*
 * A zero-argument function that returns the ViewModelStore of the activity hosting the given
 * fragment. ViewModels resolved through it are shared with that activity instead of the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The activity is resolved on each call, so the fragment must be attached by then or
        // requireActivity throws.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
