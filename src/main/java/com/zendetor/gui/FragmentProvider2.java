package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NullaryFunction;

/**
 * Hands back the wrapped fragment itself on every call, with no lookup.
 */
public final class FragmentProvider2 extends LambdaBase implements NullaryFunction {
    public final Fragment fragment;

    public FragmentProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
