/*
 * Returns the default ViewModel creation extras of the activity hosting the given fragment, so
 * ViewModels can be created at activity scope.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentCreationExtrasProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
