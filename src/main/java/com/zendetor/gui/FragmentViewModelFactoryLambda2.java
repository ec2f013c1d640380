/*
 * Returns the host activity's default creation extras for the captured fragment; the value is
 * extras, not a factory.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelFactoryLambda2 extends Lambda implements Function0 {
    public final Fragment $this_activityViewModelsFactory;

    public FragmentViewModelFactoryLambda2(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }

    @Override
    public final Object invoke() {
        // Fails with IllegalStateException if invoked before the fragment attaches to an activity.
        FragmentActivity activity = this.$this_activityViewModelsFactory.requireActivity();
        return activity.getDefaultViewModelCreationExtras();
    }
}
