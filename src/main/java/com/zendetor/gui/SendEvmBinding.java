/*
 * Holds the views of a coin send form: address and amount inputs, a token icon and suffix name,
 * network fee and max fee rows with fiat values, a max-amount control, totals in token and fiat, a
 * list and a loading overlay. Views are passed once into final fields. Three protected variables
 * follow the constructor: a TokenInfoJoinSplTokenRates record, a token name and an amount text.
 * They are supplied through setRates, setTokenName and setAmountText, and the implementing class
 * decides how each shows on screen.
 */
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
    public final ConstraintLayout clLoading;
    public final RecyclerView didRecyclerView;
    public final EditText etAddress;
    public final EditText etSendAmount;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivScan;
    public final ImageView ivToken;
    public final LinearLayout llNetworkFee;
    public final LinearLayout llTo;
    public final LottieAnimationView lottieLoading;
    public final TextView tvMaxWaitTime;
    public final MaterialCardView mcvAmount;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvAddress;
    public final RelativeLayout rlSendCoinMax;
    public final RelativeLayout rlToken;
    public final TextView sendCoinUsd;
    public final TextView tvClickToAdd;
    public final TextView tvMaxFee;
    public final TextView tvNetworkFee;
    public final TextView tvFeeMode;
    public final TextView tvMaxFeeUsd;
    public final TextView tvNetworkFeeUsd;
    public final TextView tvRecent;
    public final TextView tvRefreshIn;
    public final TextView tvSendCoinMax;
    public final TextView tvSubfixTokenName;
    public final TextView tvAmountText;
    public final TextView tvTotalAmount;
    public final TextView tvMaxAmount;
    public final TextView tvTotalAmountFiat;

    /**
     * Many neighbouring parameters share a type. For example, tvMaxFee, tvNetworkFee, tvFeeMode,
     * tvMaxFeeUsd and tvNetworkFeeUsd are consecutive TextView slots, so an order mistake compiles
     * and shows each value in the wrong view. No argument is null-checked.
     */
    public SendEvmBinding(Object bindingComponent, View root, ConstraintLayout clGasFee, ConstraintLayout clLoading, RecyclerView didRecyclerView, EditText etAddress, EditText etSendAmount, AppCompatImageView ivAddressBook, AppCompatImageView ivClose, AppCompatImageView ivScan, ImageView ivToken, LinearLayout llNetworkFee, LinearLayout llTo, LottieAnimationView lottieLoading, TextView tvMaxWaitTime, MaterialCardView mcvAmount, MaterialCardView mcvSend, MaterialCardView mcvAddress, RelativeLayout rlSendCoinMax, RelativeLayout rlToken, TextView sendCoinUsd, TextView tvClickToAdd, TextView tvMaxFee, TextView tvNetworkFee, TextView tvFeeMode, TextView tvMaxFeeUsd, TextView tvNetworkFeeUsd, TextView tvRecent, TextView tvRefreshIn, TextView tvSendCoinMax, TextView tvSubfixTokenName, TextView tvAmountText, TextView tvTotalAmount, TextView tvMaxAmount, TextView tvTotalAmountFiat) {
        // No observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.clGasFee = clGasFee;
        this.clLoading = clLoading;
        this.didRecyclerView = didRecyclerView;
        this.etAddress = etAddress;
        this.etSendAmount = etSendAmount;
        this.ivAddressBook = ivAddressBook;
        this.ivClose = ivClose;
        this.ivScan = ivScan;
        this.ivToken = ivToken;
        this.llNetworkFee = llNetworkFee;
        this.llTo = llTo;
        this.lottieLoading = lottieLoading;
        this.tvMaxWaitTime = tvMaxWaitTime;
        this.mcvAmount = mcvAmount;
        this.mcvSend = mcvSend;
        this.mcvAddress = mcvAddress;
        this.rlSendCoinMax = rlSendCoinMax;
        this.rlToken = rlToken;
        this.sendCoinUsd = sendCoinUsd;
        this.tvClickToAdd = tvClickToAdd;
        this.tvMaxFee = tvMaxFee;
        this.tvNetworkFee = tvNetworkFee;
        this.tvFeeMode = tvFeeMode;
        this.tvMaxFeeUsd = tvMaxFeeUsd;
        this.tvNetworkFeeUsd = tvNetworkFeeUsd;
        this.tvRecent = tvRecent;
        this.tvRefreshIn = tvRefreshIn;
        this.tvSendCoinMax = tvSendCoinMax;
        this.tvSubfixTokenName = tvSubfixTokenName;
        this.tvAmountText = tvAmountText;
        this.tvTotalAmount = tvTotalAmount;
        this.tvMaxAmount = tvMaxAmount;
        this.tvTotalAmountFiat = tvTotalAmountFiat;
    }

    /**
     * Unlike the public variables of the NFT bindings, these three are protected, so only
     * subclasses and classes in this package can read them. They stay null until assigned.
     */
    protected com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates rates;

    protected String tokenName;

    protected String amountText;

    /**
     * These three setters are the public way to supply the protected variables above. Nothing in
     * this class ties them to an order, so any ordering need belongs to the implementation.
     */
    public abstract void setRates(com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates rates);

    public abstract void setTokenName(String tokenName);

    public abstract void setAmountText(String amountText);
}
