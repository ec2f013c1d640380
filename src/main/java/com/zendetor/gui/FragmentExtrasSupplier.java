package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class FragmentExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Extras belong to the host activity rather than the fragment; this fails if the fragment
        // is detached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
