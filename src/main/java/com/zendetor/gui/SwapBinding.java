/*
 * Data binding for a token swap screen that binds no expressions; it only maps views and tracks a
 * single dirty bit. The layout has a toolbar with a back button and a chain switcher. It also has
 * a pay section with amount input, max control and error text, top and bottom token pickers with a
 * switch icon and receive amount, rate, slippage, network fee and price impact rows, a countdown,
 * and approve and swap buttons. The constructor type-checks each mapped view and tags the root,
 * but stores none of the views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SwapBinding
extends AbstractBindingA {
    /**
     * Maps each view id to its slot in the bindings array: slots 2 to 41 are listed here, slot 0
     * is the root and slot 1 is read as optional.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.llChainChange, 4);
        viewIdMap.put(R.id.iv_icon, 5);
        viewIdMap.put(R.id.chain_name, 6);
        viewIdMap.put(R.id.ivChainArrow, 7);
        viewIdMap.put(R.id.rlNativeSwap, 8);
        viewIdMap.put(R.id.tvYouPay, 9);
        viewIdMap.put(R.id.llMax, 10);
        viewIdMap.put(R.id.textView3, 11);
        viewIdMap.put(R.id.tvUIAmount, 12);
        viewIdMap.put(R.id.etAmount, 13);
        viewIdMap.put(R.id.tvTotalCurrency, 14);
        viewIdMap.put(R.id.tvAmountErrorInfo, 15);
        viewIdMap.put(R.id.llTopToken, 16);
        viewIdMap.put(R.id.ivTopTokenIcon, 17);
        viewIdMap.put(R.id.tvTopTokenName, 18);
        viewIdMap.put(R.id.view3, 19);
        viewIdMap.put(R.id.ivSwapFromTo, 20);
        viewIdMap.put(R.id.tvYouReceive, 21);
        viewIdMap.put(R.id.tvReceiveAmount, 22);
        viewIdMap.put(R.id.llBottomToken, 23);
        viewIdMap.put(R.id.ivBottomTokenIcon, 24);
        viewIdMap.put(R.id.tvBottomTokenName, 25);
        viewIdMap.put(R.id.tvRate, 26);
        viewIdMap.put(R.id.tvRateValue, 27);
        viewIdMap.put(R.id.tvSlippage, 28);
        viewIdMap.put(R.id.ivSlippageTip, 29);
        viewIdMap.put(R.id.llSlippageChoice, 30);
        viewIdMap.put(R.id.tvSlippageValue, 31);
        viewIdMap.put(R.id.imageView, 32);
        viewIdMap.put(R.id.tvNetworkFee, 33);
        viewIdMap.put(R.id.tvNetworkFeeValue, 34);
        viewIdMap.put(R.id.tvPriceImpact, 35);
        viewIdMap.put(R.id.ivPriceTip, 36);
        viewIdMap.put(R.id.tvPriceImpactValue, 37);
        viewIdMap.put(R.id.rlCountDown, 38);
        viewIdMap.put(R.id.tvCountDown, 39);
        viewIdMap.put(R.id.btApprove, 40);
        viewIdMap.put(R.id.btSwapToken, 41);
    }

    public SwapBinding(DataBindingComponent dataBindingComponent, View view) {
        // 42 is the array size: the root in slot 0 plus slots 1 to 41.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 42, null, viewIdMap));
    }

    private SwapBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass gets only the root view.
        super(dataBindingComponent, view);
        // Views that are not kept by the binding are only type-checked.
        ImageView back = (ImageView) bindings[3];
        // If any of these ids is given a different view class in the layout, constructing the
        // binding throws ClassCastException.
        AppCompatButton btApprove = (AppCompatButton) bindings[40];
        AppCompatButton btSwapToken = (AppCompatButton) bindings[41];
        TextView chainName = (TextView) bindings[6];
        EditText etAmount = (EditText) bindings[13];
        AppCompatImageView imageView = (AppCompatImageView) bindings[32];
        ImageView ivBottomTokenIcon = (ImageView) bindings[24];
        AppCompatImageView ivChainArrow = (AppCompatImageView) bindings[7];
        AppCompatImageView ivIcon = (AppCompatImageView) bindings[5];
        AppCompatImageView ivPriceTip = (AppCompatImageView) bindings[36];
        AppCompatImageView ivSlippageTip = (AppCompatImageView) bindings[29];
        ImageView ivSwapFromTo = (ImageView) bindings[20];
        ImageView ivTopTokenIcon = (ImageView) bindings[17];
        LinearLayout llBottomToken = (LinearLayout) bindings[23];
        LinearLayout llChainChange = (LinearLayout) bindings[4];
        LinearLayout llMax = (LinearLayout) bindings[10];
        LinearLayout llSlippageChoice = (LinearLayout) bindings[30];
        LinearLayout llTopToken = (LinearLayout) bindings[16];
        RelativeLayout rlCountDown = (RelativeLayout) bindings[38];
        RelativeLayout rlNativeSwap = (RelativeLayout) bindings[8];
        TextView textView3 = (TextView) bindings[11];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView tvAmountErrorInfo = (TextView) bindings[15];
        TextView tvBottomTokenName = (TextView) bindings[25];
        TextView tvCountDown = (TextView) bindings[39];
        TextView tvNetworkFee = (TextView) bindings[33];
        TextView tvNetworkFeeValue = (TextView) bindings[34];
        TextView tvPriceImpact = (TextView) bindings[35];
        TextView tvPriceImpactValue = (TextView) bindings[37];
        TextView tvRate = (TextView) bindings[26];
        TextView tvRateValue = (TextView) bindings[27];
        TextView tvReceiveAmount = (TextView) bindings[22];
        TextView tvSlippage = (TextView) bindings[28];
        TextView tvSlippageValue = (TextView) bindings[31];
        TextView tvTopTokenName = (TextView) bindings[18];
        TextView tvTotalCurrency = (TextView) bindings[14];
        TextView tvUIAmount = (TextView) bindings[12];
        TextView tvYouPay = (TextView) bindings[9];
        TextView tvYouReceive = (TextView) bindings[21];
        View view3 = (View) bindings[19];
        // Slot 1 can be null, so its cast is guarded.
        Object powerby = bindings[1];
        if (powerby != null) {
            ImageView powerbyView = (ImageView) (View) powerby;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        this.setRootTag(view);
        // Sets bit 1 and schedules the first pass, which only clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Object object = this;
        synchronized (object) {
            // There is nothing to bind; clearing the flags ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            // True only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Replaces the flags with 1 instead of OR-ing.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts any variable id without storing it, so setting a variable never triggers a
        // rebind.
        return true;
    }
}
