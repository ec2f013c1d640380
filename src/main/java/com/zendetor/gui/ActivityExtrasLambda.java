package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class ActivityExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ActivityExtrasLambda(ComponentActivity $receiver) {
        super(0);
        this.$activity = $receiver;
    }

    @Override
    public final Object invoke() {
        // Returns the activity's own default CreationExtras. No attachment check applies.
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
