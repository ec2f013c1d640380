package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Returns the activity's ViewModelStore, so view models from it are scoped to the activity.
 */
public final class ActivityViewModelStoreSupplier2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreSupplier2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
