package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that GasFeeSheetBindingImpl binds (see its constructor for the slots).
 */
public abstract class GasFeeSheetBinding extends ViewDataBinding {
    public final AppCompatButton btSave;
    public final AppCompatImageView close;
    public final EditText etLimit;
    public final EditText etMaxTipGwei;
    public final EditText etTipGwei;
    public final AppCompatImageView gasFastest;
    public final AppCompatImageView gasSlow;
    public final AppCompatImageView gasStandard;
    public final AppCompatImageView ivLimitAdd;
    public final AppCompatImageView ivLimitMinus;
    public final AppCompatImageView ivMaxFeeAdd;
    public final AppCompatImageView ivMaxFeeMinus;
    public final AppCompatImageView ivOpt;
    public final AppCompatImageView ivTipAdd;
    public final AppCompatImageView ivTipMinus;
    public final LinearLayout slot3;
    public final LinearLayout llOpt;
    public final LinearLayout slot1;
    public final LinearLayout slot2;
    public final LinearLayout llTip;
    public final LinearLayout llTipMax;
    public final MaterialCardView rlGasLimit;
    public final LinearLayout rlOpt;
    public final RelativeLayout rlTipFee;
    public final MaterialCardView rlTipFeeEdit;
    public final MaterialCardView rlTipMax;
    public final TextView title;
    public final TextView tvEthFeeMax;
    public final TextView tvEthFeeNormal;
    public final TextView tvEthFeeNormalSymbol;
    public final TextView tvGasLimitError;
    public final TextView tvMaxTipEth;
    public final TextView tvTime;
    public final TextView tvTipEstimate;
    public final TextView tvTipEstimateMax;
    public final TextView tvTipEth;
    public final TextView tvTipMaxError;
    public final TextView tvTipNormalError;

    public GasFeeSheetBinding(Object bindingComponent, View root, AppCompatButton btSave, AppCompatImageView close, EditText etLimit, EditText etMaxTipGwei, EditText etTipGwei, AppCompatImageView gasFastest, AppCompatImageView gasSlow, AppCompatImageView gasStandard, AppCompatImageView ivLimitAdd, AppCompatImageView ivLimitMinus, AppCompatImageView ivMaxFeeAdd, AppCompatImageView ivMaxFeeMinus, AppCompatImageView ivOpt, AppCompatImageView ivTipAdd, AppCompatImageView ivTipMinus, LinearLayout slot3, LinearLayout llOpt, LinearLayout slot1, LinearLayout slot2, LinearLayout llTip, LinearLayout llTipMax, MaterialCardView rlGasLimit, LinearLayout rlOpt, RelativeLayout rlTipFee, MaterialCardView rlTipFeeEdit, MaterialCardView rlTipMax, TextView title, TextView tvEthFeeMax, TextView tvEthFeeNormal, TextView tvEthFeeNormalSymbol, TextView tvGasLimitError, TextView tvMaxTipEth, TextView tvTime, TextView tvTipEstimate, TextView tvTipEstimateMax, TextView tvTipEth, TextView tvTipMaxError, TextView tvTipNormalError) {
        super(bindingComponent, root, 0);
        this.btSave = btSave;
        this.close = close;
        this.etLimit = etLimit;
        this.etMaxTipGwei = etMaxTipGwei;
        this.etTipGwei = etTipGwei;
        this.gasFastest = gasFastest;
        this.gasSlow = gasSlow;
        this.gasStandard = gasStandard;
        this.ivLimitAdd = ivLimitAdd;
        this.ivLimitMinus = ivLimitMinus;
        this.ivMaxFeeAdd = ivMaxFeeAdd;
        this.ivMaxFeeMinus = ivMaxFeeMinus;
        this.ivOpt = ivOpt;
        this.ivTipAdd = ivTipAdd;
        this.ivTipMinus = ivTipMinus;
        this.slot3 = slot3;
        this.llOpt = llOpt;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.llTip = llTip;
        this.llTipMax = llTipMax;
        this.rlGasLimit = rlGasLimit;
        this.rlOpt = rlOpt;
        this.rlTipFee = rlTipFee;
        this.rlTipFeeEdit = rlTipFeeEdit;
        this.rlTipMax = rlTipMax;
        this.title = title;
        this.tvEthFeeMax = tvEthFeeMax;
        this.tvEthFeeNormal = tvEthFeeNormal;
        this.tvEthFeeNormalSymbol = tvEthFeeNormalSymbol;
        this.tvGasLimitError = tvGasLimitError;
        this.tvMaxTipEth = tvMaxTipEth;
        this.tvTime = tvTime;
        this.tvTipEstimate = tvTipEstimate;
        this.tvTipEstimateMax = tvTipEstimateMax;
        this.tvTipEth = tvTipEth;
        this.tvTipMaxError = tvTipMaxError;
        this.tvTipNormalError = tvTipNormalError;
    }
}
