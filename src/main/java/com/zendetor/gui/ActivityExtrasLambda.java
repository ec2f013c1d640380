/*
 * Supplies the captured activity's default view model creation extras on demand, so a lazily built
 * view model reads them only when invoke runs.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ActivityExtrasLambda(ComponentActivity $receiver) {
        super(0);
        this.$activity = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
