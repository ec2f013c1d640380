/*
 * Zero-argument Kotlin function that, each time it is invoked, asks the ComponentActivity it holds
 * for its default ViewModel creation extras and returns them as an untyped Object.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityCreationExtrasProvider2 extends Lambda implements Function0 {

    public final ComponentActivity $activity;

    public ActivityCreationExtrasProvider2(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
