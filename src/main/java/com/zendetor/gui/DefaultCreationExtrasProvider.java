package com.zendetor.gui;

import androidx.activity.ComponentActivity;

import com.zendetor.core.KtFunction0;
import com.zendetor.core.KtLambda;

/**
 * Supplies the activity's default CreationExtras, read again each time invoke is called.
 */
public final class DefaultCreationExtrasProvider extends KtLambda implements KtFunction0 {
    public final ComponentActivity activity;

    public DefaultCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
