/*
 * Zero-argument Kotlin function that returns the held ComponentActivity's own ViewModelStore on
 * each invoke, so ViewModels obtained through it are scoped to that activity.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreProvider2 extends Lambda implements Function0 {

    public final ComponentActivity $this_viewModels;

    public ActivityViewModelStoreProvider2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
