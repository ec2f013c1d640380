/*
 * Zero-argument function that returns the host activity's default view-model creation extras for a
 * fragment. requireActivity throws if the fragment is not attached when this is invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentCreationExtrasProvider3 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
