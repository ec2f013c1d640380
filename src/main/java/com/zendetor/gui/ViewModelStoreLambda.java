package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.aH;
import com.zendetor.core.nX;

/**
 * Returns the activity's ViewModelStore at the moment of invocation, not at construction.
 */
public final class ViewModelStoreLambda extends nX implements aH {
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
