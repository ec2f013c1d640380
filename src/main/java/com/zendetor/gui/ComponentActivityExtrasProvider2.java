/*
 * Zero-argument Kotlin function that, on each call, returns the default ViewModel creation extras
 * of the activity captured at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ComponentActivityExtrasProvider2 extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ComponentActivityExtrasProvider2(ComponentActivity componentActivity) {
        // Arity 0 marks this function as taking no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
