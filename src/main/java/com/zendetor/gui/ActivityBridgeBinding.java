/*
 * Holds the views of a bridge screen, which moves an amount from one chain and token to another.
 * These include the amount input, the from-side and to-side chain and token icons and texts, the
 * slippage controls, the approve and send cards, and the fee, total, USD and error texts. The
 * layout also has three variables: fromData, toData and mContext. They are written through
 * abstract setters that the concrete binding implements, while the views are fixed once the
 * constructor has run.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that BridgeSendBinding binds (see its constructor for the slots).
 */
public abstract class ActivityBridgeBinding extends ViewDataBinding {
    /**
     * The amount the user types; tvUIAmountError is the text beside it for an amount error.
     */
    public final EditText etAmount;
    public final AppCompatImageView ivClose;
    /**
     * From side: fromChainIcon and fromTokenIcon here, with fromNetworkView, fromTokenView and
     * tvFromTokenUsd further down; the to side mirrors them.
     */
    public final AppCompatImageView fromChainIcon;
    public final AppCompatImageView fromTokenIcon;
    public final AppCompatImageView ivSlippageTip;
    public final AppCompatImageView toChainIcon;
    public final AppCompatImageView toTokenIcon;
    public final LinearLayout llFromToken;
    public final LinearLayout llSlippageChoice;
    public final LinearLayout llToToken;
    /**
     * Two cards, mcvApporve and mcvSend; tvApproveToken and tvSend are their texts.
     */
    public final MaterialCardView mcvApporve;
    public final MaterialCardView mcvSend;
    public final FrameLayout slot14;
    public final RelativeLayout rlFromNetwork;
    public final RelativeLayout rlToNetwork;
    public final TextView tvApproveToken;
    public final TextView fromNetworkView;
    public final TextView fromTokenView;
    public final TextView tvFromTokenUsd;
    public final TextView tvHistory;
    public final TextView tvNetworkFeeValue;
    public final TextView tvSend;
    public final TextView totalAmount;
    public final TextView tvSlippageValue;
    public final TextView toNetworkView;
    public final TextView toAmountView;
    public final TextView toTokenView;
    public final TextView toAmountUsdView;
    public final TextView tvUIAmountError;
    /**
     * Unlike the views, these variables are not final and start as null; they hold whatever the
     * last setter call gave.
     */
    public BridgeData fromData;
    public BridgeData toData;
    public Context mContext;

    /**
     * Takes 29 views, stored unchanged in this order. The 0 passed up means the binding observes
     * no local fields, so only calls to the variable setters below can bring new data in.
     */
    public ActivityBridgeBinding(Object bindingComponent, View root, EditText etAmount, AppCompatImageView ivClose, AppCompatImageView fromChainIcon, AppCompatImageView fromTokenIcon, AppCompatImageView ivSlippageTip, AppCompatImageView toChainIcon, AppCompatImageView toTokenIcon, LinearLayout llFromToken, LinearLayout llSlippageChoice, LinearLayout llToToken, MaterialCardView mcvApporve, MaterialCardView mcvSend, FrameLayout slot14, RelativeLayout rlFromNetwork, RelativeLayout rlToNetwork, TextView tvApproveToken, TextView fromNetworkView, TextView fromTokenView, TextView tvFromTokenUsd, TextView tvHistory, TextView tvNetworkFeeValue, TextView tvSend, TextView totalAmount, TextView tvSlippageValue, TextView toNetworkView, TextView toAmountView, TextView toTokenView, TextView toAmountUsdView, TextView tvUIAmountError) {
        super(bindingComponent, root, 0);
        this.etAmount = etAmount;
        this.ivClose = ivClose;
        this.fromChainIcon = fromChainIcon;
        this.fromTokenIcon = fromTokenIcon;
        this.ivSlippageTip = ivSlippageTip;
        this.toChainIcon = toChainIcon;
        this.toTokenIcon = toTokenIcon;
        this.llFromToken = llFromToken;
        this.llSlippageChoice = llSlippageChoice;
        this.llToToken = llToToken;
        this.mcvApporve = mcvApporve;
        this.mcvSend = mcvSend;
        this.slot14 = slot14;
        this.rlFromNetwork = rlFromNetwork;
        this.rlToNetwork = rlToNetwork;
        this.tvApproveToken = tvApproveToken;
        this.fromNetworkView = fromNetworkView;
        this.fromTokenView = fromTokenView;
        this.tvFromTokenUsd = tvFromTokenUsd;
        this.tvHistory = tvHistory;
        this.tvNetworkFeeValue = tvNetworkFeeValue;
        this.tvSend = tvSend;
        this.totalAmount = totalAmount;
        this.tvSlippageValue = tvSlippageValue;
        this.toNetworkView = toNetworkView;
        this.toAmountView = toAmountView;
        this.toTokenView = toTokenView;
        this.toAmountUsdView = toAmountUsdView;
        this.tvUIAmountError = tvUIAmountError;
    }

    /**
     * The concrete binding decides how the new from-side data reaches the views.
     */
    public abstract void setFromData(BridgeData fromData);

    /**
     * The same as setFromData, for the to side.
     */
    public abstract void setToData(BridgeData toData);

    /**
     * Writes the mContext variable; the setter is named setContext, while the field is named
     * mContext.
     */
    public abstract void setContext(Context context);
}
