/*
 * Supplies the given activity's default ViewModel creation extras as a no-argument function,
 * reading them again on each call.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasGetter(ComponentActivity activity) {
        // The 0 passed up is the function's arity, matching an invoke that takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
