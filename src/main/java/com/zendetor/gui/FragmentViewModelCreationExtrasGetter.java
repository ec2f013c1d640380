/*
 * Supplies a fragment's host-activity default ViewModel creation extras, so ViewModels created
 * with them use the activity scope; requireActivity throws if the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelCreationExtrasGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentViewModelCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
