/*
 * Zero-argument function that returns the ViewModelStore of the activity hosting the fragment.
 * View models kept in that store are shared by all fragments of the same activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FragmentActivityStoreLambda extends Lambda implements Function0 {
    public final Fragment fragment$inlined;

    public FragmentActivityStoreLambda(Fragment fragment) {
        super(0);
        this.fragment$inlined = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is invoked.
        return this.fragment$inlined.requireActivity().getViewModelStore();
    }
}
