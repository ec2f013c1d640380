package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        // Returns the activity's store, so view models are shared across all fragments of that
        // activity.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
