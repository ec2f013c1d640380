package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies this activity's own default CreationExtras; there is no fragment attachment to check.
 */
public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
