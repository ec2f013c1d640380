/*
 * Data binding for an NFT item layout with name, type and amount views plus a minus button, an
 * amount field and a plus button. The static id table tells mapBindings which array slot each view
 * lands in. The private constructor hands the typed slots to NftItemBaseBinding. No variables are
 * bound, so the dirty flags only track a pending rebind.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NftBatchSendBinding extends NftItemBaseBinding {
    /**
     * Keys are view ids and values are slot indexes; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.rlCard, 1);
        sViewsWithIds.put(R.id.iv3d, 2);
        sViewsWithIds.put(R.id.mcvIcon, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.llSymbolAmount, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.mcvNFTBatchSend, 9);
        sViewsWithIds.put(R.id.tvMinus, 10);
        sViewsWithIds.put(R.id.etUiAmount, 11);
        sViewsWithIds.put(R.id.tvAdd, 12);
    }

    public NftBatchSendBinding(DataBindingComponent dataBindingComponent, View view) {
        // 13 slots cover the root plus the twelve listed indexes 1 to 12; a smaller count would
        // leave the highest index out of range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private NftBatchSendBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The order follows the base constructor: for example, objArr[8] is the amount view and
        // objArr[11] is the etUiAmount field. Slots 1, 3, 5 and 9 are not passed on.
        super(dataBindingComponent, view, (TextView) objArr[8], (EditText) objArr[11], (AppCompatImageView) objArr[2], (ImageView) objArr[4], (TextView) objArr[6], (TextView) objArr[12], (TextView) objArr[10], (TextView) objArr[7]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
