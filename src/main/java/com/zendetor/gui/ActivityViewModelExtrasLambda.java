package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the activity's default creation extras to a lazy ViewModel lookup.
 */
public final class ActivityViewModelExtrasLambda extends Lambda implements Function0 {
    public ActivityViewModelExtrasLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
