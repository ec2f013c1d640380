/*
 * Zero-argument Kotlin function that returns the captured activity's default ViewModel creation
 * extras each time it is invoked, so a ViewModel lookup can read them lazily.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
