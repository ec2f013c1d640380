/*
 * Zero-argument function that, when called, returns the default ViewModelProvider factory of the
 * activity captured at construction, so the lookup waits until the factory is actually needed.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public ActivityFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
