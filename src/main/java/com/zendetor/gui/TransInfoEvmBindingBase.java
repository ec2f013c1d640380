package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that TransInfoEvmBinding binds (see its constructor for the slots).
 */
public abstract class TransInfoEvmBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivQueryDetail;
    public final LinearLayout slot1;
    public final LottieAnimationView lottieLoadingCancel;
    public final LottieAnimationView lottieLoadingSpeedUp;
    public final MaterialCardView mcvCancel;
    public final MaterialCardView mcvFromAddressName;
    public final MaterialCardView mcvSpeedUp;
    public final MaterialCardView mcvToAddressName;
    public final RelativeLayout rlNonce;
    public final RecyclerView rvDeserialize;
    public final TextView tvFrom;
    public final TextView tvFromAddress;
    public final TextView tvFromAddressName;
    public final TextView tvGasFee;
    public final TextView tvNonce;
    public final TextView tvTo;
    public final TextView tvToAddress;
    public final TextView tvToAddressName;
    public final TextView slot3;
    public final TextView tvTransTime;
    public final TextView tvTransTitle;

    public TransInfoEvmBindingBase(Object bindingComponent, View root, AppCompatImageView ivClose, AppCompatImageView ivQueryDetail, LinearLayout slot1, LottieAnimationView lottieLoadingCancel, LottieAnimationView lottieLoadingSpeedUp, MaterialCardView mcvCancel, MaterialCardView mcvFromAddressName, MaterialCardView mcvSpeedUp, MaterialCardView mcvToAddressName, RelativeLayout rlNonce, RecyclerView rvDeserialize, TextView tvFrom, TextView tvFromAddress, TextView tvFromAddressName, TextView tvGasFee, TextView tvNonce, TextView tvTo, TextView tvToAddress, TextView tvToAddressName, TextView slot3, TextView tvTransTime, TextView tvTransTitle) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.ivQueryDetail = ivQueryDetail;
        this.slot1 = slot1;
        this.lottieLoadingCancel = lottieLoadingCancel;
        this.lottieLoadingSpeedUp = lottieLoadingSpeedUp;
        this.mcvCancel = mcvCancel;
        this.mcvFromAddressName = mcvFromAddressName;
        this.mcvSpeedUp = mcvSpeedUp;
        this.mcvToAddressName = mcvToAddressName;
        this.rlNonce = rlNonce;
        this.rvDeserialize = rvDeserialize;
        this.tvFrom = tvFrom;
        this.tvFromAddress = tvFromAddress;
        this.tvFromAddressName = tvFromAddressName;
        this.tvGasFee = tvGasFee;
        this.tvNonce = tvNonce;
        this.tvTo = tvTo;
        this.tvToAddress = tvToAddress;
        this.tvToAddressName = tvToAddressName;
        this.slot3 = slot3;
        this.tvTransTime = tvTransTime;
        this.tvTransTitle = tvTransTitle;
    }
}
