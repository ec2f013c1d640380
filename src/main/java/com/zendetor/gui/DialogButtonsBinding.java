/*
 * Data-binding base class for a dialog layout with confirm and cancel buttons and a close icon.
 * The generated subclass passes the three views in the constructor's order, and they are exposed
 * as final fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatImageView closeIcon;

    public DialogButtonsBinding(Object bindingComponent, View view, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatImageView closeIcon) {
        // The 0 is the number of observable local fields this binding tracks.
        super(bindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
    }
}
