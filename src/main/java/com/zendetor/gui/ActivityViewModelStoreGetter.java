/*
 * Wraps an activity as a Kotlin zero-argument function that, each time it is invoked, returns that
 * activity's current ViewModelStore rather than one captured earlier.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ActivityViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
