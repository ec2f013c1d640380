package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NullaryFunction;

public final class FragmentViewModelStoreProvider8 extends LambdaBase implements NullaryFunction {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider8(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the host activity's store, so fragments of one activity share view models.
        // Throws when the fragment is detached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
