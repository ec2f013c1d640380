/*
 * Supplies the activity's default ViewModel creation extras as a no-argument function, read from
 * the activity each time it is invoked rather than once at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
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
