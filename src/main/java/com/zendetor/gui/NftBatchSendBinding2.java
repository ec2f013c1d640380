/*
 * Data binding for an NFT batch-send row with no declared variables, so it only wires views and
 * tracks one dirty flag. The static id map assigns each layout id a slot in the array that
 * mapBindings fills. The private constructor hands those slots to the superclass as the amount,
 * input, icon, symbol and max views. Construction marks the binding dirty and requests a rebind,
 * and executeBindings just clears the flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class NftBatchSendBinding2 extends BatchSendTokenItemBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public NftBatchSendBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: index 0 is the root and indexes 1 to 7 come from the id map below, so the
        // size must cover the highest index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private NftBatchSendBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order matters: for example, R.id.amount maps to 4, and slot 4 is passed as the
        // first TextView argument.
        super(dataBindingComponent, view, (TextView) objArr[4], (AppCompatEditText) objArr[6], (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[7]);
        this.dirtyFlags = -1L;
        LinearLayout symbolAmountLayout = (LinearLayout) objArr[2];
        MaterialCardView batchSendCard = (MaterialCardView) objArr[5];
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Keys are view ids and values are slot indexes; index 0 is left for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivIcon, 1);
        sparseIntArray.put(R.id.llSymbolAmount, 2);
        sparseIntArray.put(R.id.symbol, 3);
        sparseIntArray.put(R.id.amount, 4);
        sparseIntArray.put(R.id.mcvNFTBatchSend, 5);
        sparseIntArray.put(R.id.etUiAmount, 6);
        sparseIntArray.put(R.id.tvMax, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means a rebind is pending until executeBindings resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
