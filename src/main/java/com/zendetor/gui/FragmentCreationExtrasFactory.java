/*
 * Zero-argument producer that returns the creation extras of the activity hosting the given
 * fragment, for view models scoped to that activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentCreationExtrasFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Supplies the hosting activity's default creation extras.
    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
