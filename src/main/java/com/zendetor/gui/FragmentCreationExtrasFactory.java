package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.aH;
import com.zendetor.core.nX;

public final class FragmentCreationExtrasFactory extends nX implements aH {
    public final Fragment fragment;

    public FragmentCreationExtrasFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Supplies the hosting activity's default creation extras.
    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only run while attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
