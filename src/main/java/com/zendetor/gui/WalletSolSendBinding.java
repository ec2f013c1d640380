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
    public final EditText etSendAmount;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivScan;
    public final ImageView ivToken;
    public final LottieAnimationView lottieLoading;
    public final MaterialCardView mcvAmount;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvTo;
    public final RelativeLayout rlToken;
    public final TextView sendCoinUsd;
    public final TextView tvClickToAdd;
    public final TextView tvFreeUsd;
    public final TextView tvRecent;
    public final TextView tvSendCoinMax;
    public final TextView slot1;

    public WalletSolSendBinding(Object bindingComponent, View root, AppCompatEditText etAddress, EditText etSendAmount, AppCompatImageView ivAddressBook, AppCompatImageView ivClose, AppCompatImageView ivScan, ImageView ivToken, LottieAnimationView lottieLoading, MaterialCardView mcvAmount, MaterialCardView mcvSend, MaterialCardView mcvTo, RelativeLayout rlToken, TextView sendCoinUsd, TextView tvClickToAdd, TextView tvFreeUsd, TextView tvRecent, TextView tvSendCoinMax, TextView slot1) {
        super(bindingComponent, root, 0);
        this.etAddress = etAddress;
        this.etSendAmount = etSendAmount;
        this.ivAddressBook = ivAddressBook;
        this.ivClose = ivClose;
        this.ivScan = ivScan;
        this.ivToken = ivToken;
        this.lottieLoading = lottieLoading;
        this.mcvAmount = mcvAmount;
        this.mcvSend = mcvSend;
        this.mcvTo = mcvTo;
        this.rlToken = rlToken;
        this.sendCoinUsd = sendCoinUsd;
        this.tvClickToAdd = tvClickToAdd;
        this.tvFreeUsd = tvFreeUsd;
        this.tvRecent = tvRecent;
        this.tvSendCoinMax = tvSendCoinMax;
        this.slot1 = slot1;
    }
}
