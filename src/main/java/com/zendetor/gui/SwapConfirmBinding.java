/*
 * Keeps typed, final references to the views of one inflated layout, handed in by a generated
 * subclass of this abstract ViewDataBinding through the constructor. Callers read the public
 * fields directly instead of searching the view tree. The references never change after
 * construction, and the class declares no bindable variables.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that SwapPreviewBinding binds (see its constructor for the slots).
 */
public abstract class SwapConfirmBinding extends ViewDataBinding {
    public final AppCompatButton btContinue;
    public final TextView chainName;
    public final AppCompatImageView close;
    public final FrameLayout slot0;
    public final ImageView ivFromToken;
    public final AppCompatImageView ivIcon;
    public final ImageView ivToToken;
    public final LinearLayout llCountDownInfo;
    public final LinearLayout llSwapInfo;
    public final MaterialCardView mcvNetworkFee;
    public final RelativeLayout rlUpdatePrice;
    public final TextView tvCountDown;
    public final TextView tvFromValue;
    public final TextView tvNetworkFee;
    public final TextView tvToValue;

    /**
     * Arguments are stored in the order given. Four TextView parameters run back to back at the
     * end, so swapping two would still compile and point a field at the wrong view.
     */
    public SwapConfirmBinding(Object bindingComponent, View root, AppCompatButton btContinue, TextView chainName, AppCompatImageView close, FrameLayout slot0, ImageView ivFromToken, AppCompatImageView ivIcon, ImageView ivToToken, LinearLayout llCountDownInfo, LinearLayout llSwapInfo, MaterialCardView mcvNetworkFee, RelativeLayout rlUpdatePrice, TextView tvCountDown, TextView tvFromValue, TextView tvNetworkFee, TextView tvToValue) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, so no
        // property change here triggers a rebind.
        super(bindingComponent, root, 0);
        this.btContinue = btContinue;
        this.chainName = chainName;
        this.close = close;
        this.slot0 = slot0;
        this.ivFromToken = ivFromToken;
        this.ivIcon = ivIcon;
        this.ivToToken = ivToToken;
        this.llCountDownInfo = llCountDownInfo;
        this.llSwapInfo = llSwapInfo;
        this.mcvNetworkFee = mcvNetworkFee;
        this.rlUpdatePrice = rlUpdatePrice;
        this.tvCountDown = tvCountDown;
        this.tvFromValue = tvFromValue;
        this.tvNetworkFee = tvNetworkFee;
        this.tvToValue = tvToValue;
    }
}
