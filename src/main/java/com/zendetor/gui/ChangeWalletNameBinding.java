/*
 * Holds final references to the views of a layout with a wallet-name input, a cancel button, a
 * close icon and a confirm card. A concrete subclass passes each view in once. With a local field
 * count of 0, no data is observed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that WalletNameDialogBinding binds (see its constructor for the slots).
 */
public abstract class ChangeWalletNameBinding extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final AppCompatImageView close;
    public final AppCompatEditText etWalletName;
    /**
     * Typed as FrameLayout, so the view passed in must be a FrameLayout or one of its subclasses.
     */
    public final FrameLayout rootLayout;
    /**
     * The confirm action is a MaterialCardView rather than a button, so its click listener must be
     * set on the card.
     */
    public final MaterialCardView mcvConfirm;

    public ChangeWalletNameBinding(Object bindingComponent, View root, AppCompatButton btnCancel, AppCompatImageView close, AppCompatEditText etWalletName, FrameLayout rootLayout, MaterialCardView mcvConfirm) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.close = close;
        this.etWalletName = etWalletName;
        this.rootLayout = rootLayout;
        this.mcvConfirm = mcvConfirm;
    }
}
