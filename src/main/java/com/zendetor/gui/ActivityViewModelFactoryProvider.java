/*
 * Wraps a captured activity as a zero-argument Kotlin function that returns the activity's default
 * ViewModel factory each time it is invoked.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, and the factory is fetched in invoke rather than here.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
