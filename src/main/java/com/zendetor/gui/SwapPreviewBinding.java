/*
 * Data binding for the swap preview layout, which has a chain switcher, from and to token rows, a
 * network fee card, a countdown and a continue button. The static table maps 18 view ids to slots
 * 2 to 19. Slot 0 is the root FrameLayout, and slot 1 is used only when mapBindings fills it. The
 * constructor passes the typed slots to SwapConfirmBinding, and setVariable accepts one variable,
 * id 7.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class SwapPreviewBinding extends SwapConfirmBinding {
    /**
     * Indexes start at 2 because slots 0 and 1 are not assigned by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.llChainChange, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.chain_name, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.llSwapInfo, 6);
        sViewsWithIds.put(R.id.ivFromToken, 7);
        sViewsWithIds.put(R.id.tvFromValue, 8);
        sViewsWithIds.put(R.id.ivToToken, 9);
        sViewsWithIds.put(R.id.tvTo, 10);
        sViewsWithIds.put(R.id.tvToValue, 11);
        sViewsWithIds.put(R.id.mcvNetworkFee, 12);
        sViewsWithIds.put(R.id.rlNetworkFee, 13);
        sViewsWithIds.put(R.id.tvNetworkFeeTitle, 14);
        sViewsWithIds.put(R.id.tvNetworkFee, 15);
        sViewsWithIds.put(R.id.tvCountDown, 16);
        sViewsWithIds.put(R.id.btContinue, 17);
        sViewsWithIds.put(R.id.llCountDownInfo, 18);
        sViewsWithIds.put(R.id.rlUpdatePrice, 19);
    }

    public SwapPreviewBinding(DataBindingComponent dataBindingComponent, View view) {
        // 20 slots hold indexes 0 to 19, and the highest index belongs to rlUpdatePrice.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    private SwapPreviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1, 2, 10, 13 and 14 are not handed to the base class; objArr[0], the root, goes in
        // as the fourth argument.
        super(dataBindingComponent, view, (AppCompatButton) objArr[17], (TextView) objArr[4], (AppCompatImageView) objArr[5], (FrameLayout) objArr[0], (ImageView) objArr[7], (AppCompatImageView) objArr[3], (ImageView) objArr[9], (LinearLayout) objArr[18], (LinearLayout) objArr[6], (MaterialCardView) objArr[12], (RelativeLayout) objArr[19], (TextView) objArr[16], (TextView) objArr[8], (TextView) objArr[15], (TextView) objArr[11]);
        this.mDirtyFlags = -1L;
        this.slot0.setTag(null);
        // Slot 1 may be null, so it is checked before the cast.
        if (objArr[1] != null) {
            ImageView boundView1 = (ImageView) (View) objArr[1];
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets bit 1, so hasPendingBindings stays true until executeBindings
            // clears the flags.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Any id other than 7 returns false, which tells the caller the variable is not declared
        // here; for example, setVariable(7, "x") returns true.
        if (7 != i) {
            return false;
        }
        // A non-String value for id 7 throws ClassCastException at this cast.
        String data = (String) obj;
        z = true;
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
