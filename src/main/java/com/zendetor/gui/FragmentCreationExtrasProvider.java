/*
 * On every invoke, returns the default creation extras of the activity hosting the captured
 * fragment, not the fragment's own extras.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if it is called while the fragment has no activity.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
