package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Returns the host activity's ViewModelStore, so view models are shared with the activity rather
 * than scoped to the fragment.
 */
public final class FragmentViewModelStoreProvider11 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider11(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
