/*
 * Lazily supplies view-model creation extras: each invoke asks the stored ComponentActivity for
 * its default creation extras, so the result always reflects the activity's current state.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // com.zendetor.core.Function0
    public Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
