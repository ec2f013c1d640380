package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that BridgeSendBinding binds (see its constructor for the slots).
 */
public abstract class ActivityBridgeBinding extends ViewDataBinding {
    public final EditText slot5;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView slot1;
    public final AppCompatImageView slot6;
    public final AppCompatImageView ivSlippageTip;
    public final AppCompatImageView slot8;
    public final AppCompatImageView slot12;
    public final LinearLayout llFromToken;
    public final LinearLayout llSlippageChoice;
    public final LinearLayout llToToken;
    public final MaterialCardView mcvApporve;
    public final MaterialCardView mcvSend;
    public final FrameLayout slot14;
    public final RelativeLayout rlFromNetwork;
    public final RelativeLayout rlToNetwork;
    public final TextView tvApproveToken;
    public final TextView slot2;
    public final TextView slot7;
    public final TextView tvFromTokenUsd;
    public final TextView tvHistory;
    public final TextView tvNetworkFeeValue;
    public final TextView tvSend;
    public final TextView slot4;
    public final TextView tvSlippageValue;
    public final TextView slot9;
    public final TextView slot10;
    public final TextView slot13;
    public final TextView slot11;
    public final TextView tvUIAmountError;

    public ActivityBridgeBinding(Object bindingComponent, View root, EditText slot5, AppCompatImageView ivClose, AppCompatImageView slot1, AppCompatImageView slot6, AppCompatImageView ivSlippageTip, AppCompatImageView slot8, AppCompatImageView slot12, LinearLayout llFromToken, LinearLayout llSlippageChoice, LinearLayout llToToken, MaterialCardView mcvApporve, MaterialCardView mcvSend, FrameLayout slot14, RelativeLayout rlFromNetwork, RelativeLayout rlToNetwork, TextView tvApproveToken, TextView slot2, TextView slot7, TextView tvFromTokenUsd, TextView tvHistory, TextView tvNetworkFeeValue, TextView tvSend, TextView slot4, TextView tvSlippageValue, TextView slot9, TextView slot10, TextView slot13, TextView slot11, TextView tvUIAmountError) {
        super(bindingComponent, root, 0);
        this.slot5 = slot5;
        this.ivClose = ivClose;
        this.slot1 = slot1;
        this.slot6 = slot6;
        this.ivSlippageTip = ivSlippageTip;
        this.slot8 = slot8;
        this.slot12 = slot12;
        this.llFromToken = llFromToken;
        this.llSlippageChoice = llSlippageChoice;
        this.llToToken = llToToken;
        this.mcvApporve = mcvApporve;
        this.mcvSend = mcvSend;
        this.slot14 = slot14;
        this.rlFromNetwork = rlFromNetwork;
        this.rlToNetwork = rlToNetwork;
        this.tvApproveToken = tvApproveToken;
        this.slot2 = slot2;
        this.slot7 = slot7;
        this.tvFromTokenUsd = tvFromTokenUsd;
        this.tvHistory = tvHistory;
        this.tvNetworkFeeValue = tvNetworkFeeValue;
        this.tvSend = tvSend;
        this.slot4 = slot4;
        this.tvSlippageValue = tvSlippageValue;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.slot13 = slot13;
        this.slot11 = slot11;
        this.tvUIAmountError = tvUIAmountError;
    }
}
