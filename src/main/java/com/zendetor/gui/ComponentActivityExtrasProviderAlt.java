/*
 * Zero-argument Kotlin function that returns the given activity's default view-model creation
 * extras each time it is invoked.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ComponentActivityExtrasProviderAlt extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ComponentActivityExtrasProviderAlt(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Reads the extras afresh on every call and caches nothing.
        return activity.getDefaultViewModelCreationExtras();
    }
}
