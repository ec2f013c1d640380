/*
 * Supplies the host activity's default ViewModel creation extras, so a ViewModel is created with
 * the activity's extras instead of the fragment's.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FragmentCreationExtrasProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is invoked.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
