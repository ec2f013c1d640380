/*
 * Returns the activity's ViewModelStore as a no-argument function, so whoever holds it gets the
 * store as it is at call time.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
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
