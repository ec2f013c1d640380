/*
 * Concrete binding for the swap screen layout. A static table maps view ids to binding slots. The
 * constructor resolves 51 slots from the view tree, hands the views to the SwapBinding3
 * constructor, clears the binding tags and marks everything dirty. The layout has no variables and
 * no observed fields. Because of that, the dirty flags are the only state: they are raised by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, and no view is ever
 * changed.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.customview.ShapeRelativeLayout;

public final class SwapFragmentBindingImpl extends SwapBinding3 {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. For example,
     * R.id.etAmount goes to slot 19, which the constructor casts to EditText.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.llChainChange, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.chainName, 7);
        sViewsWithIds.put(R.id.ivChainArrow, 8);
        sViewsWithIds.put(R.id.webContainer, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.rlCountDown, 11);
        sViewsWithIds.put(R.id.tvCountDown, 12);
        sViewsWithIds.put(R.id.btApprove, 13);
        sViewsWithIds.put(R.id.btSwapToken, 14);
        sViewsWithIds.put(R.id.tvYouPay, 15);
        sViewsWithIds.put(R.id.llMax, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.tvUIAmount, 18);
        sViewsWithIds.put(R.id.etAmount, 19);
        sViewsWithIds.put(R.id.tvTotalCurrency, 20);
        sViewsWithIds.put(R.id.tvAmountErrorInfo, 21);
        sViewsWithIds.put(R.id.llTopToken, 22);
        sViewsWithIds.put(R.id.ivTopTokenIcon, 23);
        sViewsWithIds.put(R.id.tvTopTokenName, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.ivSwapFromTo, 26);
        sViewsWithIds.put(R.id.tvYouReceive, 27);
        sViewsWithIds.put(R.id.tvReceiveAmount, 28);
        sViewsWithIds.put(R.id.llBottomToken, 29);
        sViewsWithIds.put(R.id.ivBottomTokenIcon, 30);
        sViewsWithIds.put(R.id.tvBottomTokenName, 31);
        sViewsWithIds.put(R.id.mcvSwapInfo, 32);
        sViewsWithIds.put(R.id.llSwapMode, 33);
        sViewsWithIds.put(R.id.rlSwapModeNormal, 34);
        sViewsWithIds.put(R.id.tvNormal, 35);
        sViewsWithIds.put(R.id.rlSwapModeFusion, 36);
        sViewsWithIds.put(R.id.tvFunsion, 37);
        sViewsWithIds.put(R.id.tvRate, 38);
        sViewsWithIds.put(R.id.tvRateValue, 39);
        sViewsWithIds.put(R.id.tvSlippage, 40);
        sViewsWithIds.put(R.id.ivSlippageTip, 41);
        sViewsWithIds.put(R.id.llSlippageChoice, 42);
        sViewsWithIds.put(R.id.tvSlippageValue, 43);
        sViewsWithIds.put(R.id.imageView, 44);
        sViewsWithIds.put(R.id.tvNetworkFee, 45);
        sViewsWithIds.put(R.id.tvNetworkFeeValue, 46);
        sViewsWithIds.put(R.id.tvPriceImpact, 47);
        sViewsWithIds.put(R.id.ivPriceTip, 48);
        sViewsWithIds.put(R.id.tvPriceImpactValue, 49);
        sViewsWithIds.put(R.id.groupNetworkFee, 50);
    }

    public SwapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The value 51 is the array size and must stay above the highest slot, 50, or the lookup
        // would run past the end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51
                , null, sViewsWithIds));
    }

    /**
     * Slots 0 and 1 have no id entry, so mapBindings fills them from the tagged views in the
     * layout. Every cast must match the layout's real view class, or inflation throws
     * ClassCastException.
     */
    private SwapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (AppCompatButton) bindings[13]
                , (MaterialCardView) bindings[14]
                , (TextView) bindings[7]
                , (EditText) bindings[19]
                , (Group) bindings[50]
                , (AppCompatImageView) bindings[30]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[48]
                , (AppCompatImageView) bindings[41]
                , (ImageView) bindings[26]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[22]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[1]
                , (ShapeRelativeLayout) bindings[36]
                , (ShapeRelativeLayout) bindings[34]
                , (TextView) bindings[21]
                , (TextView) bindings[31]
                , (TextView) bindings[12]
                , (TextView) bindings[37]
                , (TextView) bindings[46]
                , (TextView) bindings[35]
                , (TextView) bindings[47]
                , (TextView) bindings[49]
                , (TextView) bindings[39]
                , (TextView) bindings[28]
                , (TextView) bindings[43]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (FrameLayout) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing the binding tags stops them from being read as binding markers later.
        this.swapContainer.setTag(null);
        setRootTag(root);
        // Sets the flags so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock guards dirtyFlags against executeBindings reading and clearing it on
            // another thread.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a bind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field id is handled, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under the same lock, so a flag raised at the same moment
        // is not lost. The layout has no expressions, so nothing else follows.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * This starts at all bits set; the constructor's invalidateAll then overwrites it with 1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
