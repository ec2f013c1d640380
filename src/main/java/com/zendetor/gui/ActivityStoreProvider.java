package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The store is activity-scoped, so view models outlive this fragment and are shared with
     * sibling fragments.
     */
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
