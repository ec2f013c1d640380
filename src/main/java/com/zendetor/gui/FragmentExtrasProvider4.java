package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Supplies the default view model creation extras of the fragment's activity.
 */
public final class FragmentExtrasProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentExtrasProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Call only while the fragment is attached, because requireActivity throws otherwise. The
        // extras come from the activity, not the fragment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
