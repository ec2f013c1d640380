/*
 * A no-argument Kotlin function object that, each time it is invoked, returns the default view
 * model provider factory of the activity given to its constructor.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelFactoryFallback extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryFallback(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
