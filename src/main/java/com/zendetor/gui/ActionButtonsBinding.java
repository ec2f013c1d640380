/*
 * Data-binding base class for a layout with a cancel button, a confirm button and an icon, which
 * the constructor stores as public fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatImageView icon;

    public ActionButtonsBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(obj, view, 0);
        this.cancelButton = appCompatButton;
        this.confirmButton = appCompatButton2;
        this.icon = appCompatImageView;
    }
}
