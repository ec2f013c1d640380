/*
 * Supplies the activity's default ViewModel factory on demand and reads it only when invoked.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ViewModelFactoryProvider4 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider4(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // ComponentActivity throws IllegalStateException if this runs before the activity is
        // attached to its application.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
