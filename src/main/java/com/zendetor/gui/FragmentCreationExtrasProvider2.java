package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Returns the host activity's default CreationExtras so view models share the activity scope; it
 * throws if detached.
 */
public final class FragmentCreationExtrasProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
