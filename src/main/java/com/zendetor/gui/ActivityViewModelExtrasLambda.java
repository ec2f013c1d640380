/*
 * Zero-argument function that, each time it is invoked, returns the default view-model creation
 * extras of the activity it was built with.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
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
