package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class FragmentDefaultFactoryLazy
extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentDefaultFactoryLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the host activity's default factory. requireActivity throws if the fragment is
        // detached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
