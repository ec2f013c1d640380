/*
 * Holds the views of one data-binding layout as final fields: export-private-key and logout
 * buttons, a close icon, a wallet icon, a card that holds the wallet info, and address and
 * wallet-name texts.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that WalletInfoSettingsBinding binds (see its constructor for the slots).
 */
public abstract class AbstractWalletInfoBinding extends ViewDataBinding {
    public final AppCompatButton btExportPrivateKey;
    public final AppCompatButton btLogout;
    public final AppCompatImageView ivClose;
    public final ImageView ivWalletIcon;
    public final MaterialCardView rlWalletInfo;
    public final TextView tvAddress;
    public final TextView tvWalletName;

    /**
     * The concrete binding finds the views and passes them in this order, and each is stored
     * unchanged. The 0 passed up means the binding observes no local fields, so changes to these
     * views never schedule a rebind.
     */
    public AbstractWalletInfoBinding(Object bindingComponent, View root, AppCompatButton btExportPrivateKey, AppCompatButton btLogout, AppCompatImageView ivClose, ImageView ivWalletIcon, MaterialCardView rlWalletInfo, TextView tvAddress, TextView tvWalletName) {
        super(bindingComponent, root, 0);
        this.btExportPrivateKey = btExportPrivateKey;
        this.btLogout = btLogout;
        this.ivClose = ivClose;
        this.ivWalletIcon = ivWalletIcon;
        this.rlWalletInfo = rlWalletInfo;
        this.tvAddress = tvAddress;
        this.tvWalletName = tvWalletName;
    }
}
