package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Creation extras come from the host activity; this throws when the fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
