package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.customview.ShapeRelativeLayout;

/**
 * Views of the layout that SwapFragmentBindingImpl binds (see its constructor for the slots).
 */
public abstract class SwapBinding3 extends ViewDataBinding {
    public final ImageView back;
    public final AppCompatButton btApprove;
    public final MaterialCardView btSwapToken;
    public final TextView chainName;
    public final EditText etAmount;
    public final Group groupNetworkFee;
    public final AppCompatImageView ivBottomTokenIcon;
    public final AppCompatImageView ivChainArrow;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivPriceTip;
    public final AppCompatImageView ivSlippageTip;
    public final ImageView ivSwapFromTo;
    public final ImageView ivTopTokenIcon;
    public final LinearLayout llBottomToken;
    public final LinearLayout llChainChange;
    public final LinearLayout llMax;
    public final LinearLayout llSlippageChoice;
    public final LinearLayout llSwapMode;
    public final LinearLayout llTopToken;
    public final RelativeLayout rlCountDown;
    public final RelativeLayout slot1;
    public final ShapeRelativeLayout rlSwapModeFusion;
    public final ShapeRelativeLayout rlSwapModeNormal;
    public final TextView tvAmountErrorInfo;
    public final TextView tvBottomTokenName;
    public final TextView tvCountDown;
    public final TextView tvFunsion;
    public final TextView tvNetworkFeeValue;
    public final TextView tvNormal;
    public final TextView tvPriceImpact;
    public final TextView tvPriceImpactValue;
    public final TextView tvRateValue;
    public final TextView tvReceiveAmount;
    public final TextView tvSlippageValue;
    public final TextView tvTopTokenName;
    public final TextView tvTotalCurrency;
    public final TextView tvUIAmount;
    public final FrameLayout webContainer;

    public SwapBinding3(Object bindingComponent, View root, ImageView back, AppCompatButton btApprove, MaterialCardView btSwapToken, TextView chainName, EditText etAmount, Group groupNetworkFee, AppCompatImageView ivBottomTokenIcon, AppCompatImageView ivChainArrow, AppCompatImageView ivIcon, AppCompatImageView ivPriceTip, AppCompatImageView ivSlippageTip, ImageView ivSwapFromTo, ImageView ivTopTokenIcon, LinearLayout llBottomToken, LinearLayout llChainChange, LinearLayout llMax, LinearLayout llSlippageChoice, LinearLayout llSwapMode, LinearLayout llTopToken, RelativeLayout rlCountDown, RelativeLayout slot1, ShapeRelativeLayout rlSwapModeFusion, ShapeRelativeLayout rlSwapModeNormal, TextView tvAmountErrorInfo, TextView tvBottomTokenName, TextView tvCountDown, TextView tvFunsion, TextView tvNetworkFeeValue, TextView tvNormal, TextView tvPriceImpact, TextView tvPriceImpactValue, TextView tvRateValue, TextView tvReceiveAmount, TextView tvSlippageValue, TextView tvTopTokenName, TextView tvTotalCurrency, TextView tvUIAmount, FrameLayout webContainer) {
        super(bindingComponent, root, 0);
        this.back = back;
        this.btApprove = btApprove;
        this.btSwapToken = btSwapToken;
        this.chainName = chainName;
        this.etAmount = etAmount;
        this.groupNetworkFee = groupNetworkFee;
        this.ivBottomTokenIcon = ivBottomTokenIcon;
        this.ivChainArrow = ivChainArrow;
        this.ivIcon = ivIcon;
        this.ivPriceTip = ivPriceTip;
        this.ivSlippageTip = ivSlippageTip;
        this.ivSwapFromTo = ivSwapFromTo;
        this.ivTopTokenIcon = ivTopTokenIcon;
        this.llBottomToken = llBottomToken;
        this.llChainChange = llChainChange;
        this.llMax = llMax;
        this.llSlippageChoice = llSlippageChoice;
        this.llSwapMode = llSwapMode;
        this.llTopToken = llTopToken;
        this.rlCountDown = rlCountDown;
        this.slot1 = slot1;
        this.rlSwapModeFusion = rlSwapModeFusion;
        this.rlSwapModeNormal = rlSwapModeNormal;
        this.tvAmountErrorInfo = tvAmountErrorInfo;
        this.tvBottomTokenName = tvBottomTokenName;
        this.tvCountDown = tvCountDown;
        this.tvFunsion = tvFunsion;
        this.tvNetworkFeeValue = tvNetworkFeeValue;
        this.tvNormal = tvNormal;
        this.tvPriceImpact = tvPriceImpact;
        this.tvPriceImpactValue = tvPriceImpactValue;
        this.tvRateValue = tvRateValue;
        this.tvReceiveAmount = tvReceiveAmount;
        this.tvSlippageValue = tvSlippageValue;
        this.tvTopTokenName = tvTopTokenName;
        this.tvTotalCurrency = tvTotalCurrency;
        this.tvUIAmount = tvUIAmount;
        this.webContainer = webContainer;
    }
}
