package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the activity's default CreationExtras when invoked, rather than when constructed.
 */
public final class ActivityExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityExtrasSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
