/*
 * Exposes a ComponentActivity's ViewModelStore as a no-argument Kotlin function, reading it from
 * the activity again on every invoke.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreGetter2 extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ActivityViewModelStoreGetter2(ComponentActivity componentActivity) {
        // Arity 0 matches the Function0 contract this lambda implements.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
