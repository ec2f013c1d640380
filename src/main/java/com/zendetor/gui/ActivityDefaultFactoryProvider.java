/*
 * A zero-argument function that returns the default ViewModel factory of the activity it holds.
 * Callers that need a factory supplier can use it, and the factory is read again from the activity
 * on each call.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Kotlin Lambda arity is 0, matching the Function0 contract.
 */
public final class ActivityDefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityDefaultFactoryProvider(
            ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invocation asks the activity for its current default
        // factory.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
