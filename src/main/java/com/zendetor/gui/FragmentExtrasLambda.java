/*
 * Returns the creation extras of the activity hosting the captured fragment, read afresh each time
 * invoke runs.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentExtrasLambda extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentExtrasLambda(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must run only while it is.
        FragmentActivity activity = this.$this_activityViewModels.requireActivity();
        return activity.getDefaultViewModelCreationExtras();
    }
}
