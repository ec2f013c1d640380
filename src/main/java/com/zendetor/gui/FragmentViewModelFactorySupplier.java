package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class FragmentViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's default factory, matching view models kept in the activity's store.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
