package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's default CreationExtras. requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
public final class FragmentExtrasLambda extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentExtrasLambda(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.$this_activityViewModels.requireActivity();
        return activity.getDefaultViewModelCreationExtras();
    }
}
