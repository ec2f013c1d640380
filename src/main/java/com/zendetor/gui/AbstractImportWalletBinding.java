/*
 * Holds the views of one data-binding layout as final fields: a close icon, a FrameLayout, a chain
 * icon, an address row with its text, a private-key text and a wallet-name text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zendetor.gui.view.customview.ShapeRelativeLayout;
import com.zendetor.gui.view.customview.ShapeTextView;

/**
 * Views of the layout that ImportWalletBinding binds (see its constructor for the slots).
 */
public abstract class AbstractImportWalletBinding extends ViewDataBinding {
    /**
     * Final, so a view can be swapped only by building a new binding.
     */
    public final AppCompatImageView close;
    public final FrameLayout slot0;
    public final ImageView ivChainIcon;
    public final ShapeRelativeLayout rlAddress;
    public final ShapeTextView tvAddress;
    public final TextView tvPrivateKey;
    public final TextView tvWalletName;

    /**
     * The concrete binding finds the views and passes them in this order, and each is stored
     * unchanged. The 0 passed up is the count of observable local fields, so none of these views
     * triggers a rebind.
     */
    public AbstractImportWalletBinding(Object bindingComponent, View root, AppCompatImageView close, FrameLayout slot0, ImageView ivChainIcon, ShapeRelativeLayout rlAddress, ShapeTextView tvAddress, TextView tvPrivateKey, TextView tvWalletName) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.slot0 = slot0;
        this.ivChainIcon = ivChainIcon;
        this.rlAddress = rlAddress;
        this.tvAddress = tvAddress;
        this.tvPrivateKey = tvPrivateKey;
        this.tvWalletName = tvWalletName;
    }
}
