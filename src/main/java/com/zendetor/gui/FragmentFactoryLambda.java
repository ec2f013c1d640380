/*
 * Returns the ViewModel factory of the fragment's host activity, for view models created against
 * that activity; requireActivity throws if the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FragmentFactoryLambda extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentFactoryLambda(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
