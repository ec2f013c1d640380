/*
 * Returns the default view model factory of the captured fragment's host activity; despite the
 * class name, the result is a factory, not creation extras.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryExtrasLambda extends Lambda implements Function0 {
    public final Fragment $this_activityViewModelsFactory;

    public FragmentViewModelFactoryExtrasLambda(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }

    @Override
    public final Object invoke() {
        // The host activity is fetched on every invoke, and a detached fragment makes
        // requireActivity throw IllegalStateException.
        FragmentActivity activity = this.$this_activityViewModelsFactory.requireActivity();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
