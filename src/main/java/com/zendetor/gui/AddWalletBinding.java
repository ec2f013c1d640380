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
    public final FrameLayout slot0;
    public final ImageView slot5;
    public final ImageView slot4;
    public final ImageView slot1;
    public final ImageView slot8;
    public final ImageView slot2;
    public final ImageView slot3;
    public final ImageView slot7;
    public final LinearLayout llEvmChain;
    public final MaterialCardView rlConnectWallet;
    public final MaterialCardView rlImportWallet;
    public final MaterialCardView rlParticleAuthWallet;

    public AddWalletBinding(Object bindingComponent, View root, AppCompatImageView close, FrameLayout slot0, ImageView slot5, ImageView slot4, ImageView slot1, ImageView slot8, ImageView slot2, ImageView slot3, ImageView slot7, LinearLayout llEvmChain, MaterialCardView rlConnectWallet, MaterialCardView rlImportWallet, MaterialCardView rlParticleAuthWallet) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.slot0 = slot0;
        this.slot5 = slot5;
        this.slot4 = slot4;
        this.slot1 = slot1;
        this.slot8 = slot8;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot7 = slot7;
        this.llEvmChain = llEvmChain;
        this.rlConnectWallet = rlConnectWallet;
        this.rlImportWallet = rlImportWallet;
        this.rlParticleAuthWallet = rlParticleAuthWallet;
    }
}
