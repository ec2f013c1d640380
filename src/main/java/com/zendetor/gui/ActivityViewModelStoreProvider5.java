/*
 * Lazily returns the ViewModelStore of the activity it was built with, as a no-argument Kotlin
 * function.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ActivityViewModelStoreProvider5 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider5(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The store is read at each call, not at construction.
        return this.activity.getViewModelStore();
    }
}
