package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's ViewModelStore, so the fragment shares view models with its
 * activity.
 */
public final class FragmentViewModelStoreProvider13 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider13(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
