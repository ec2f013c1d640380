/*
 * Supplies the default ViewModel creation extras of the activity that hosts the captured fragment,
 * each time it is invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentCreationExtrasProvider5 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider5(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached at the
        // moment of invocation.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
