/*
 * Wraps a component activity as a zero-argument Kotlin function whose each call returns that
 * activity's ViewModelStore.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreProvider4 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider4(ComponentActivity componentActivity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override // com.zendetor.core.Function0
    public Object invoke() {
        return this.activity.getViewModelStore();
    }
}
