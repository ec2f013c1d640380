/*
 * Looks up the host activity of the captured fragment and hands back that activity's default view
 * model creation extras each time invoke runs.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelExtrasLambda extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentViewModelExtrasLambda(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException when the fragment has no host activity yet or any more.
        FragmentActivity activity = this.$this_activityViewModels.requireActivity();
        return activity.getDefaultViewModelCreationExtras();
    }
}
