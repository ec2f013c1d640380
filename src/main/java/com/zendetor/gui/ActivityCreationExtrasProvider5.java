/*
 * Zero-argument function that, on each invoke, returns the given activity's default ViewModel
 * CreationExtras.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityCreationExtrasProvider5 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasProvider5(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The extras are fetched anew on every invoke, so the activity must still be usable when
        // the function runs.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
