/*
 * Holds the views of a gas settings sheet: a save button, three speed icons, text fields for the
 * gas limit, the tip and the max tip, their error texts, estimate and total labels, and the
 * layouts that group them. It also holds one variable, viewModel. The view references are final
 * and are passed in once by a concrete subclass. The view model reaches the layout only through
 * that subclass's setViewModel. Each of the three inputs has an add and a reduce icon beside it,
 * so a value can be changed either by typing or through those icons' listeners.
 */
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
    /**
     * Not final and not set in this class, so it is null until subclass code assigns it.
     */
    public GasFeeViewModel2 viewModel;

    public final AppCompatButton btSave;
    public final AppCompatImageView close;
    /**
     * Plain EditText fields hold text only, so any limit or gwei value must be parsed by the code
     * that reads them.
     */
    public final EditText etLimit;
    public final EditText etMaxTipGwei;
    public final EditText etTipGwei;
    /**
     * One icon per speed preset; nothing here marks which preset is selected, so that state lives
     * outside this class.
     */
    public final AppCompatImageView ivGasFastest;
    public final AppCompatImageView ivGasSlow;
    public final AppCompatImageView ivGasStandard;
    /**
     * The limit, the tip and the max tip each have a reduce and add pair of icons; the limit pair
     * comes first, and the tip and max-tip pairs follow.
     */
    public final AppCompatImageView ivLimitAdd;
    public final AppCompatImageView ivLimitReduce;
    public final AppCompatImageView ivMaxTipAdd;
    public final AppCompatImageView ivMaxTipReduce;
    public final AppCompatImageView ivOptArrow;
    public final AppCompatImageView ivTipAdd;
    public final AppCompatImageView ivTipReduce;
    /**
     * Each of these LinearLayouts is a separate field, so each can be shown, hidden or changed on
     * its own. They share a type, so swapping two at construction compiles silently.
     */
    public final LinearLayout maxFeeDivider;
    public final LinearLayout llOpt;
    public final LinearLayout fadeContainer;
    public final LinearLayout maxFeeTitle;
    public final LinearLayout llTip;
    public final LinearLayout maxFeeLayout;
    public final MaterialCardView limitLayout;
    public final LinearLayout rlOpt;
    public final RelativeLayout tipFeeLayout;
    public final MaterialCardView tipInputArea;
    public final MaterialCardView maxTipInputArea;
    public final TextView tvTitle;
    public final TextView tvEthFeeMax;
    public final TextView tvEthFeeNormal;
    public final TextView tvEthFeeNormalSymbol;
    /**
     * Error texts are separate from the inputs: one for the limit and two for the tip values, so
     * each can show its own message.
     */
    public final TextView tvGasLimitError;
    public final TextView tvMaxFeeTotal;
    public final TextView tvTime;
    public final TextView tvTipEstimate;
    public final TextView tvMaxFeeEstimate;
    public final TextView tvTipTotal;
    public final TextView tvTipMaxError;
    public final TextView tvTipNormalError;

    /**
     * The 38 views go in by position, and many arguments share a type (11 AppCompatImageView, 7
     * LinearLayout, 12 TextView), so an argument out of order compiles but wires the wrong view.
     * The 0 passed up means no observable fields are tracked.
     */
    public GasFeeSheetBinding(Object bindingComponent, View root, AppCompatButton btSave, AppCompatImageView close, EditText etLimit, EditText etMaxTipGwei, EditText etTipGwei, AppCompatImageView ivGasFastest, AppCompatImageView ivGasSlow, AppCompatImageView ivGasStandard, AppCompatImageView ivLimitAdd, AppCompatImageView ivLimitReduce, AppCompatImageView ivMaxTipAdd, AppCompatImageView ivMaxTipReduce, AppCompatImageView ivOptArrow, AppCompatImageView ivTipAdd, AppCompatImageView ivTipReduce, LinearLayout maxFeeDivider, LinearLayout llOpt, LinearLayout fadeContainer, LinearLayout maxFeeTitle, LinearLayout llTip, LinearLayout maxFeeLayout, MaterialCardView limitLayout, LinearLayout rlOpt, RelativeLayout tipFeeLayout, MaterialCardView tipInputArea, MaterialCardView maxTipInputArea, TextView tvTitle, TextView tvEthFeeMax, TextView tvEthFeeNormal, TextView tvEthFeeNormalSymbol, TextView tvGasLimitError, TextView tvMaxFeeTotal, TextView tvTime, TextView tvTipEstimate, TextView tvMaxFeeEstimate, TextView tvTipTotal, TextView tvTipMaxError, TextView tvTipNormalError) {
        super(bindingComponent, root, 0);
        this.btSave = btSave;
        this.close = close;
        this.etLimit = etLimit;
        this.etMaxTipGwei = etMaxTipGwei;
        this.etTipGwei = etTipGwei;
        this.ivGasFastest = ivGasFastest;
        this.ivGasSlow = ivGasSlow;
        this.ivGasStandard = ivGasStandard;
        this.ivLimitAdd = ivLimitAdd;
        this.ivLimitReduce = ivLimitReduce;
        this.ivMaxTipAdd = ivMaxTipAdd;
        this.ivMaxTipReduce = ivMaxTipReduce;
        this.ivOptArrow = ivOptArrow;
        this.ivTipAdd = ivTipAdd;
        this.ivTipReduce = ivTipReduce;
        this.maxFeeDivider = maxFeeDivider;
        this.llOpt = llOpt;
        this.fadeContainer = fadeContainer;
        this.maxFeeTitle = maxFeeTitle;
        this.llTip = llTip;
        this.maxFeeLayout = maxFeeLayout;
        this.limitLayout = limitLayout;
        this.rlOpt = rlOpt;
        this.tipFeeLayout = tipFeeLayout;
        this.tipInputArea = tipInputArea;
        this.maxTipInputArea = maxTipInputArea;
        this.tvTitle = tvTitle;
        this.tvEthFeeMax = tvEthFeeMax;
        this.tvEthFeeNormal = tvEthFeeNormal;
        this.tvEthFeeNormalSymbol = tvEthFeeNormalSymbol;
        this.tvGasLimitError = tvGasLimitError;
        this.tvMaxFeeTotal = tvMaxFeeTotal;
        this.tvTime = tvTime;
        this.tvTipEstimate = tvTipEstimate;
        this.tvMaxFeeEstimate = tvMaxFeeEstimate;
        this.tvTipTotal = tvTipTotal;
        this.tvTipMaxError = tvTipMaxError;
        this.tvTipNormalError = tvTipNormalError;
    }

    /**
     * Abstract, so the concrete subclass stores the model and decides how its values reach the
     * views.
     */
    public abstract void setViewModel(GasFeeViewModel2 viewModel);
}
