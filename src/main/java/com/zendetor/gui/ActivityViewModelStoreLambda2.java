/*
 * Returns the captured activity's view model store each time invoke runs, so a lazy view model
 * lookup keeps its view models in that activity's store.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelStoreLambda2 extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ActivityViewModelStoreLambda2(ComponentActivity $receiver) {
        super(0);
        this.$activity = $receiver;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        return viewModelStore;
    }
}
