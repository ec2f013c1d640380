/*
 * Gives the default view model factory of the activity that hosts the captured fragment, not one
 * of the fragment itself, and resolves it afresh on every invoke.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelProviderLambda extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelProviderLambda(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached at this point.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
