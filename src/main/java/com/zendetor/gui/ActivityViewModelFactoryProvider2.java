/*
 * Each invoke returns the default view-model provider factory of the ComponentActivity passed in
 * at construction, read from the activity at call time, so no factory is stored here.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryProvider2(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // com.zendetor.core.Function0
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
