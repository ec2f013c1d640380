/*
 * Holds final references to the views of a layout that shows an address as text and as a QR image,
 * along with a logo, a support note, a copy button and a close icon. A concrete subclass passes
 * them in once, and no fields are observed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that DepositAddressBinding binds (see its constructor for the slots).
 */
public abstract class DepositAddressBindingBase extends ViewDataBinding {
    public final TextView addressText;
    public final AppCompatButton copyButton;
    public final AppCompatImageView closeButton;
    public final ImageView ivLogo;
    /**
     * A plain ImageView, so the QR bitmap must be set by whatever uses this binding; nothing here
     * draws it.
     */
    public final ImageView ivQr;
    public final TextView supportText;

    public DepositAddressBindingBase(Object bindingComponent, View root, TextView addressText, AppCompatButton copyButton, AppCompatImageView closeButton, ImageView ivLogo, ImageView ivQr, TextView supportText) {
        super(bindingComponent, root, 0);
        this.addressText = addressText;
        this.copyButton = copyButton;
        this.closeButton = closeButton;
        this.ivLogo = ivLogo;
        this.ivQr = ivQr;
        this.supportText = supportText;
    }
}
