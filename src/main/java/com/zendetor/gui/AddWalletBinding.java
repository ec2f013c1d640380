/*
 * Holds the views of a wallet-choice layout as final fields: a close icon, the root FrameLayout,
 * seven wallet ImageView icons, a LinearLayout row, and three MaterialCardView options.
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
 * Views of the layout that WalletConnectBinding binds (see its constructor for the slots).
 */
public abstract class AddWalletBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final FrameLayout rootLayout;
    /**
     * The seven ImageView fields from here to walletConnectIcon are icons only. The cards below
     * are the views that take clicks.
     */
    public final ImageView bitkeepIcon;
    public final ImageView imtokenIcon;
    public final ImageView metamaskIcon;
    public final ImageView phantomIcon;
    public final ImageView rainbowIcon;
    public final ImageView trustIcon;
    public final ImageView walletConnectIcon;
    /**
     * A plain LinearLayout row, kept apart from the cards.
     */
    public final LinearLayout llEvmChain;
    /**
     * The three option cards: rlConnectWallet, rlImportWallet and a third wallet option.
     */
    public final MaterialCardView rlConnectWallet;
    public final MaterialCardView rlImportWallet;
    public final MaterialCardView rlParticleAuthWallet;

    /**
     * The concrete binding finds the views and passes them in this order, and each is stored
     * unchanged. The 0 passed up means no observable local fields, so these views never trigger a
     * rebind.
     */
    public AddWalletBinding(Object bindingComponent, View root, AppCompatImageView close, FrameLayout rootLayout, ImageView bitkeepIcon, ImageView imtokenIcon, ImageView metamaskIcon, ImageView phantomIcon, ImageView rainbowIcon, ImageView trustIcon, ImageView walletConnectIcon, LinearLayout llEvmChain, MaterialCardView rlConnectWallet, MaterialCardView rlImportWallet, MaterialCardView rlParticleAuthWallet) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.rootLayout = rootLayout;
        this.bitkeepIcon = bitkeepIcon;
        this.imtokenIcon = imtokenIcon;
        this.metamaskIcon = metamaskIcon;
        this.phantomIcon = phantomIcon;
        this.rainbowIcon = rainbowIcon;
        this.trustIcon = trustIcon;
        this.walletConnectIcon = walletConnectIcon;
        this.llEvmChain = llEvmChain;
        this.rlConnectWallet = rlConnectWallet;
        this.rlImportWallet = rlImportWallet;
        this.rlParticleAuthWallet = rlParticleAuthWallet;
    }
}
