/*
 * A zero-argument function that returns the ViewModelStore of the activity it holds. It pairs with
 * a factory supplier so ViewModels can be scoped to that activity.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreProvider6 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider6(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The store is looked up on each call, not captured when the function is built.
        return this.activity.getViewModelStore();
    }
}
