package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.KtFunction0;
import com.zendetor.core.KtLambda;

public final class FragmentFactoryProvider2 extends KtLambda implements KtFunction0 {
    public final Fragment fragment;

    public FragmentFactoryProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the host activity's factory; requireActivity throws if the fragment is not
        // attached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
