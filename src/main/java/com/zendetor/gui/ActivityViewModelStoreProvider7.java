/*
 * Zero-argument function that, on each invoke, returns the ViewModelStore of the given activity.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreProvider7 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider7(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Because it returns the activity's own store, ViewModels obtained through it are scoped
        // to that activity.
        return this.activity.getViewModelStore();
    }
}
