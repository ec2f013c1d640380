/*
 * Enables or disables a button and makes its look match that state, drawing it at full opacity
 * when enabled and at 20 percent opacity when disabled.
 */
package com.zendetor.gui;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

public abstract class ButtonExtensions {

    public static final void setButtonEnabled(AppCompatButton button, boolean enabled) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        if (enabled) {
            button.setAlpha(1.0F);
            button.setEnabled(true);
        } else {
            button.setAlpha(0.2F);
            button.setEnabled(false);
        }

    }
}
