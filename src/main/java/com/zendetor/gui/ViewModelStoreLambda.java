/*
 * No-argument function that returns the ViewModelStore of the ComponentActivity it was built with,
 * read fresh each time it is invoked.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
