package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.ArityLambda;
import com.zendetor.core.NoArgFunction;

/**
 * Returns the host activity's ViewModelStore, so view models are shared with the activity and its
 * other fragments.
 */
public final class FragmentActivityStoreLambda extends ArityLambda implements NoArgFunction {
    public final Fragment fragment$inlined;

    public FragmentActivityStoreLambda(Fragment fragment) {
        super(0);
        this.fragment$inlined = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment is not attached to an activity.
        return this.fragment$inlined.requireActivity().getViewModelStore();
    }
}
