package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Returns the host activity's ViewModel store, so view models are shared with the activity.
 */
public final class FragmentViewModelStoreProvider12 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider12(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment is not attached to an activity.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
