/*
 * Keeps final references to the views of one layout, set once by a generated subclass. These are a
 * close icon, a FrameLayout root, five ImageView icons, one LinearLayout and seven
 * MaterialCardView rows. Five of the cards share a name stem with an icon field, while the other
 * two have no icon field of their own. Nothing is bound, so the superclass tracks no observable
 * fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that WalletOptionsBindingImpl binds (see its constructor for the slots).
 */
public abstract class WalletOptionsBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final FrameLayout flRoot;
    public final ImageView ivBitKeep;
    public final ImageView ivImToken;
    public final ImageView ivMetaMask;
    public final ImageView ivPhantom;
    public final ImageView ivRainbow;
    /**
     * A LinearLayout despite the rl prefix that the cards below also carry.
     */
    public final LinearLayout rlEvm;
    public final MaterialCardView rlBitKeep;
    public final MaterialCardView rlImToken;
    public final MaterialCardView rlMetaMask;
    public final MaterialCardView rlPhantom;
    public final MaterialCardView rlRainbow;
    public final MaterialCardView rlTrust;
    public final MaterialCardView rlWalletConnect;

    /**
     * Five ImageViews and then seven MaterialCardViews arrive in runs, so an argument moved within
     * a run still compiles but wires an icon or card to the wrong field.
     */
    public WalletOptionsBinding(Object bindingComponent, View root, AppCompatImageView close, FrameLayout flRoot, ImageView ivBitKeep, ImageView ivImToken, ImageView ivMetaMask, ImageView ivPhantom, ImageView ivRainbow, LinearLayout rlEvm, MaterialCardView rlBitKeep, MaterialCardView rlImToken, MaterialCardView rlMetaMask, MaterialCardView rlPhantom, MaterialCardView rlRainbow, MaterialCardView rlTrust, MaterialCardView rlWalletConnect) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.flRoot = flRoot;
        this.ivBitKeep = ivBitKeep;
        this.ivImToken = ivImToken;
        this.ivMetaMask = ivMetaMask;
        this.ivPhantom = ivPhantom;
        this.ivRainbow = ivRainbow;
        this.rlEvm = rlEvm;
        this.rlBitKeep = rlBitKeep;
        this.rlImToken = rlImToken;
        this.rlMetaMask = rlMetaMask;
        this.rlPhantom = rlPhantom;
        this.rlRainbow = rlRainbow;
        this.rlTrust = rlTrust;
        this.rlWalletConnect = rlWalletConnect;
    }
}
