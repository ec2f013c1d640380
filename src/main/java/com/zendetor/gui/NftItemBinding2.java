/*
 * Binding for an NFT list item layout with a card root and no variables; it tracks one dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class NftItemBinding2 extends BaseDataBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll replaces it with 1
     * straight away.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChangedNFT, 1);
        sViewsWithIds.put(R.id.tvNftName, 2);
        sViewsWithIds.put(R.id.tvNFTAmount, 3);
    }

    public NftItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Four slots cover the root at 0 and the image, name and amount views at 1 to 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NftItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] boundValues) {
        super(dataBindingComponent, view);
        ((MaterialCardView) boundValues[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and its value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views depend on variables, so executing the bindings only clears the flag;
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
