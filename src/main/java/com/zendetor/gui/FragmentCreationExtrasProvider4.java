package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NullaryFunction;

public final class FragmentCreationExtrasProvider4 extends LambdaBase implements NullaryFunction {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's default extras to match an activity-scoped store. Throws if the
        // fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
