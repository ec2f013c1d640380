package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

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
