package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class HostActivityExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public HostActivityExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's creation extras; requireActivity throws IllegalStateException when
        // no activity is attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
