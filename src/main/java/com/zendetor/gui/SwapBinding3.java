/*
 * Holds the views of a token swap screen. These include a back icon, top and bottom token rows
 * with icons and names, an amount input with max control and balance and fiat texts, a receive
 * amount, and rate, fee, price impact and slippage texts with tip icons. There is also a chain
 * selector, a countdown, two mode buttons, approve and swap buttons, an error text and a
 * FrameLayout for a web container. Every view is set once in a final field, and there are no data
 * variables or setters, so screen code updates these fields directly.
 */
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
    public final TextView chainNameText;
    public final EditText etAmount;
    /**
     * A ConstraintLayout Group; changing its visibility changes every view it references, so that
     * whole set can be toggled in one call.
     */
    public final Group evmOnlyRow;
    public final AppCompatImageView ivBottomTokenIcon;
    public final AppCompatImageView chainArrow;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivPriceTip;
    public final AppCompatImageView ivSlippageTip;
    public final ImageView ivSwapFromTo;
    public final ImageView ivTopTokenIcon;
    public final LinearLayout llBottomToken;
    public final LinearLayout llChainChange;
    public final LinearLayout llMax;
    public final LinearLayout llSlippageChoice;
    public final LinearLayout aaModeView;
    public final LinearLayout llTopToken;
    public final RelativeLayout countdownContainer;
    public final RelativeLayout swapContainer;
    /**
     * rlSwapModeFusion and rlSwapModeNormal are ShapeRelativeLayout, a custom view in this app's
     * customview package, so only the methods that class provides can be used on them.
     */
    public final ShapeRelativeLayout rlSwapModeFusion;
    public final ShapeRelativeLayout rlSwapModeNormal;
    public final TextView errorText;
    public final TextView bottomTokenName;
    public final TextView countdownText;
    public final TextView modeFusionText;
    public final TextView feeText;
    public final TextView modeNormalText;
    public final TextView priceImpactLabel;
    public final TextView priceImpactText;
    public final TextView rateText;
    public final TextView tvReceiveAmount;
    public final TextView slippageText;
    public final TextView topTokenName;
    public final TextView fiatValueText;
    public final TextView balanceText;
    /**
     * A FrameLayout meant to hold child views added at runtime rather than a fixed widget; it is
     * the last constructor parameter.
     */
    public final FrameLayout webContainerView;

    /**
     * The many TextView parameters, from errorText to balanceText, form one unbroken run of the
     * same type, so a swap anywhere in it compiles but shows, for example, the rate where the fee
     * belongs. No argument is null-checked.
     */
    public SwapBinding3(Object bindingComponent, View root, ImageView back, AppCompatButton btApprove, MaterialCardView btSwapToken, TextView chainNameText, EditText etAmount, Group evmOnlyRow, AppCompatImageView ivBottomTokenIcon, AppCompatImageView chainArrow, AppCompatImageView ivIcon, AppCompatImageView ivPriceTip, AppCompatImageView ivSlippageTip, ImageView ivSwapFromTo, ImageView ivTopTokenIcon, LinearLayout llBottomToken, LinearLayout llChainChange, LinearLayout llMax, LinearLayout llSlippageChoice, LinearLayout aaModeView, LinearLayout llTopToken, RelativeLayout countdownContainer, RelativeLayout swapContainer, ShapeRelativeLayout rlSwapModeFusion, ShapeRelativeLayout rlSwapModeNormal, TextView errorText, TextView bottomTokenName, TextView countdownText, TextView modeFusionText, TextView feeText, TextView modeNormalText, TextView priceImpactLabel, TextView priceImpactText, TextView rateText, TextView tvReceiveAmount, TextView slippageText, TextView topTokenName, TextView fiatValueText, TextView balanceText, FrameLayout webContainerView) {
        // Passes 0 observable local fields to the base class, matching the other bindings here
        // that declare no variables.
        super(bindingComponent, root, 0);
        this.back = back;
        this.btApprove = btApprove;
        this.btSwapToken = btSwapToken;
        this.chainNameText = chainNameText;
        this.etAmount = etAmount;
        this.evmOnlyRow = evmOnlyRow;
        this.ivBottomTokenIcon = ivBottomTokenIcon;
        this.chainArrow = chainArrow;
        this.ivIcon = ivIcon;
        this.ivPriceTip = ivPriceTip;
        this.ivSlippageTip = ivSlippageTip;
        this.ivSwapFromTo = ivSwapFromTo;
        this.ivTopTokenIcon = ivTopTokenIcon;
        this.llBottomToken = llBottomToken;
        this.llChainChange = llChainChange;
        this.llMax = llMax;
        this.llSlippageChoice = llSlippageChoice;
        this.aaModeView = aaModeView;
        this.llTopToken = llTopToken;
        this.countdownContainer = countdownContainer;
        this.swapContainer = swapContainer;
        this.rlSwapModeFusion = rlSwapModeFusion;
        this.rlSwapModeNormal = rlSwapModeNormal;
        this.errorText = errorText;
        this.bottomTokenName = bottomTokenName;
        this.countdownText = countdownText;
        this.modeFusionText = modeFusionText;
        this.feeText = feeText;
        this.modeNormalText = modeNormalText;
        this.priceImpactLabel = priceImpactLabel;
        this.priceImpactText = priceImpactText;
        this.rateText = rateText;
        this.tvReceiveAmount = tvReceiveAmount;
        this.slippageText = slippageText;
        this.topTokenName = topTokenName;
        this.fiatValueText = fiatValueText;
        this.balanceText = balanceText;
        this.webContainerView = webContainerView;
    }
}
