package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Returns the activity's default creation extras, which view-model factories read when
        // creating instances.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
