/*
 * Zero-argument Kotlin function that defers to the held ComponentActivity and returns its
 * ViewModelStore whenever invoked, fetching it at call time rather than at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {

    public final ComponentActivity $activity;

    public ActivityViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getViewModelStore();
    }
}
