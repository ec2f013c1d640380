/*
 * Returns the host activity's default view-model creation extras on each invocation, read through
 * requireActivity, which throws if the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentExtrasProvider3 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentExtrasProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
