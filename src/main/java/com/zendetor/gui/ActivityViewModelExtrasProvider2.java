/*
 * Supplies the default ViewModel creation extras of the ComponentActivity captured at
 * construction, each time it is invoked with no arguments.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelExtrasProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelExtrasProvider2(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The extras are read on every invocation, not at construction time.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
