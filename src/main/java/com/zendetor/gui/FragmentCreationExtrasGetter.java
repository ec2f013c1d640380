/*
 * Returns the default ViewModel creation extras of the activity that hosts the given fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
