package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's ViewModelStore; requireActivity throws IllegalStateException once
 * the fragment is detached.
 */
public final class FragmentViewModelStoreProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
