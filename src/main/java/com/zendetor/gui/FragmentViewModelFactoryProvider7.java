package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's default factory, so the fragment's view models are built as the
 * activity's would be.
 */
public final class FragmentViewModelFactoryProvider7 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
