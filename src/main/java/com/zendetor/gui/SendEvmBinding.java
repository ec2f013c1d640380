package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that SendCoinBinding2 binds (see its constructor for the slots).
 */
public abstract class SendEvmBinding extends ViewDataBinding {
    public final ConstraintLayout clGasFee;
    public final ConstraintLayout clGasFeeTotal;
    public final RecyclerView didRecyclerView;
    public final EditText etAddress;
    public final EditText etSendAmount;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivScan;
    public final ImageView slot1;
    public final LinearLayout llFee;
    public final LinearLayout llTo;
    public final LottieAnimationView lottieLoading;
    public final TextView maxTime;
    public final MaterialCardView mcvAmount;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvTo;
    public final RelativeLayout rlSendCoinMax;
    public final RelativeLayout rlToken;
    public final TextView sendCoinUsd;
    public final TextView tvClickToAdd;
    public final TextView tvEthFeeMax;
    public final TextView tvEthFeeNormal;
    public final TextView tvGasMode;
    public final TextView tvMaxFee;
    public final TextView tvNormalFee;
    public final TextView tvRecent;
    public final TextView tvRefreshIn;
    public final TextView tvSendCoinMax;
    public final TextView tvSubfixTokenName;
    public final TextView slot2;
    public final TextView tvTotalAmount;
    public final TextView tvTotalAmountMax;
    public final TextView tvTotalUsdMax;

    public SendEvmBinding(Object bindingComponent, View root, ConstraintLayout clGasFee, ConstraintLayout clGasFeeTotal, RecyclerView didRecyclerView, EditText etAddress, EditText etSendAmount, AppCompatImageView ivAddressBook, AppCompatImageView ivClose, AppCompatImageView ivScan, ImageView slot1, LinearLayout llFee, LinearLayout llTo, LottieAnimationView lottieLoading, TextView maxTime, MaterialCardView mcvAmount, MaterialCardView mcvSend, MaterialCardView mcvTo, RelativeLayout rlSendCoinMax, RelativeLayout rlToken, TextView sendCoinUsd, TextView tvClickToAdd, TextView tvEthFeeMax, TextView tvEthFeeNormal, TextView tvGasMode, TextView tvMaxFee, TextView tvNormalFee, TextView tvRecent, TextView tvRefreshIn, TextView tvSendCoinMax, TextView tvSubfixTokenName, TextView slot2, TextView tvTotalAmount, TextView tvTotalAmountMax, TextView tvTotalUsdMax) {
        super(bindingComponent, root, 0);
        this.clGasFee = clGasFee;
        this.clGasFeeTotal = clGasFeeTotal;
        this.didRecyclerView = didRecyclerView;
        this.etAddress = etAddress;
        this.etSendAmount = etSendAmount;
        this.ivAddressBook = ivAddressBook;
        this.ivClose = ivClose;
        this.ivScan = ivScan;
        this.slot1 = slot1;
        this.llFee = llFee;
        this.llTo = llTo;
        this.lottieLoading = lottieLoading;
        this.maxTime = maxTime;
        this.mcvAmount = mcvAmount;
        this.mcvSend = mcvSend;
        this.mcvTo = mcvTo;
        this.rlSendCoinMax = rlSendCoinMax;
        this.rlToken = rlToken;
        this.sendCoinUsd = sendCoinUsd;
        this.tvClickToAdd = tvClickToAdd;
        this.tvEthFeeMax = tvEthFeeMax;
        this.tvEthFeeNormal = tvEthFeeNormal;
        this.tvGasMode = tvGasMode;
        this.tvMaxFee = tvMaxFee;
        this.tvNormalFee = tvNormalFee;
        this.tvRecent = tvRecent;
        this.tvRefreshIn = tvRefreshIn;
        this.tvSendCoinMax = tvSendCoinMax;
        this.tvSubfixTokenName = tvSubfixTokenName;
        this.slot2 = slot2;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountMax = tvTotalAmountMax;
        this.tvTotalUsdMax = tvTotalUsdMax;
    }
}
