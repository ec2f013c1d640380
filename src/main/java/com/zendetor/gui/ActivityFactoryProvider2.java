package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class ActivityFactoryProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Uses the host activity's factory. requireActivity throws IllegalStateException while the
     * fragment is detached.
     */
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
