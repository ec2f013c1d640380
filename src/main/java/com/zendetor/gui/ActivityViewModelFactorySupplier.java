/*
 * Zero-argument Kotlin function holding a ComponentActivity. Each invoke returns that activity's
 * default ViewModelProvider.Factory, read at call time rather than stored at construction.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {

    public final ComponentActivity $activity;

    public ActivityViewModelFactorySupplier(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
