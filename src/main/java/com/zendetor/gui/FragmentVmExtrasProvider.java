package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Supplies the default view model creation extras of the fragment's activity.
 */
public final class FragmentVmExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentVmExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws unless the fragment is attached. View models receive the activity's creation
        // extras, not the fragment's.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
