/*
 * Kotlin zero-argument function that, on each invoke, returns the default ViewModel creation
 * extras of the fragment's host activity; requireActivity throws when the fragment is not
 * attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentExtrasProvider6 extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentExtrasProvider6(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
