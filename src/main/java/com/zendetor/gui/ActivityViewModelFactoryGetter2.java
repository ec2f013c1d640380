/*
 * Zero-argument function that returns the held activity's default ViewModel provider factory. The
 * factory is fetched from the activity at each invoke, not when this object is built.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelFactoryGetter2 extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ActivityViewModelFactoryGetter2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
