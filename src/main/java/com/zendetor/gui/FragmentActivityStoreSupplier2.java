package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.ArityLambda;
import com.zendetor.core.NoArgFunction;

/**
 * Same as FragmentActivityStoreLambda: it yields the activity-scoped ViewModelStore and needs an
 * attached fragment.
 */
public final class FragmentActivityStoreSupplier2 extends ArityLambda implements NoArgFunction {
    public final Fragment fragment$inlined;

    public FragmentActivityStoreSupplier2(Fragment fragment) {
        super(0);
        this.fragment$inlined = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment$inlined.requireActivity().getViewModelStore();
    }
}
