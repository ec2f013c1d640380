/*
 * Keeps final references to the views of one layout, set once by a generated subclass, plus one
 * bindable String, labelText. The views include two text inputs, three AppCompatImageView icons, a
 * LottieAnimationView, three MaterialCardViews and six TextViews. labelText is public and never
 * written by this class, so it is null until something assigns it; setLabelText is where an
 * implementation takes the value.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that SendCoinBinding binds (see its constructor for the slots).
 */
public abstract class WalletSolSendBinding extends ViewDataBinding {
    public final AppCompatEditText etAddress;
    /**
     * A plain EditText, unlike etAddress which is an AppCompatEditText, so code must not assume
     * both have the same type.
     */
    public final EditText etSendAmount;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivScan;
    public final ImageView ivToken;
    public final LottieAnimationView loadingView;
    public final MaterialCardView mcvAmount;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvAddress;
    public final RelativeLayout rlToken;
    public final TextView tvFiatAmount;
    public final TextView tvClickToAdd;
    public final TextView tvFreeUsd;
    public final TextView tvRecent;
    public final TextView tvSendCoinMax;
    public final TextView textLabel;
    /**
     * Not final and not set by the constructor, unlike every view field above.
     */
    public String labelText;

    /**
     * Six TextView parameters close the list and three MaterialCardViews sit together, so a
     * swapped argument compiles yet binds the wrong view.
     */
    public WalletSolSendBinding(Object bindingComponent, View root, AppCompatEditText etAddress, EditText etSendAmount, AppCompatImageView ivAddressBook, AppCompatImageView ivBack, AppCompatImageView ivScan, ImageView ivToken, LottieAnimationView loadingView, MaterialCardView mcvAmount, MaterialCardView mcvSend, MaterialCardView mcvAddress, RelativeLayout rlToken, TextView tvFiatAmount, TextView tvClickToAdd, TextView tvFreeUsd, TextView tvRecent, TextView tvSendCoinMax, TextView textLabel) {
        super(bindingComponent, root, 0);
        this.etAddress = etAddress;
        this.etSendAmount = etSendAmount;
        this.ivAddressBook = ivAddressBook;
        this.ivBack = ivBack;
        this.ivScan = ivScan;
        this.ivToken = ivToken;
        this.loadingView = loadingView;
        this.mcvAmount = mcvAmount;
        this.mcvSend = mcvSend;
        this.mcvAddress = mcvAddress;
        this.rlToken = rlToken;
        this.tvFiatAmount = tvFiatAmount;
        this.tvClickToAdd = tvClickToAdd;
        this.tvFreeUsd = tvFreeUsd;
        this.tvRecent = tvRecent;
        this.tvSendCoinMax = tvSendCoinMax;
        this.textLabel = textLabel;
    }

    /**
     * Abstract: the generated subclass decides how the string is stored and shown.
     */
    public abstract void setLabelText(String labelText);
}
