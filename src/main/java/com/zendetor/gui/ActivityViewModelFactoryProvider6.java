/*
 * Zero-argument function that, on each invoke, returns the given activity's default
 * ViewModelProvider factory.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelFactoryProvider6 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryProvider6(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The lookup happens on each invoke, not at construction, so the factory is read when it
        // is needed.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
