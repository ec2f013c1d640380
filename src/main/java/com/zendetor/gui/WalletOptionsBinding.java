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
    public final FrameLayout slot0;
    public final ImageView slot4;
    public final ImageView slot3;
    public final ImageView slot1;
    public final ImageView slot5;
    public final ImageView slot2;
    public final LinearLayout llEvmChain;
    public final MaterialCardView rlBitKeep;
    public final MaterialCardView rlImToken;
    public final MaterialCardView rlMetaMask;
    public final MaterialCardView rlPhantom;
    public final MaterialCardView rlRainbow;
    public final MaterialCardView rlTrust;
    public final MaterialCardView rlWalletConnect;

    public WalletOptionsBinding(Object bindingComponent, View root, AppCompatImageView close, FrameLayout slot0, ImageView slot4, ImageView slot3, ImageView slot1, ImageView slot5, ImageView slot2, LinearLayout llEvmChain, MaterialCardView rlBitKeep, MaterialCardView rlImToken, MaterialCardView rlMetaMask, MaterialCardView rlPhantom, MaterialCardView rlRainbow, MaterialCardView rlTrust, MaterialCardView rlWalletConnect) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.slot0 = slot0;
        this.slot4 = slot4;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot5 = slot5;
        this.slot2 = slot2;
        this.llEvmChain = llEvmChain;
        this.rlBitKeep = rlBitKeep;
        this.rlImToken = rlImToken;
        this.rlMetaMask = rlMetaMask;
        this.rlPhantom = rlPhantom;
        this.rlRainbow = rlRainbow;
        this.rlTrust = rlTrust;
        this.rlWalletConnect = rlWalletConnect;
    }
}
