/*
 * Data binding for a wallet list card that binds no data: it maps seven views, clears the root's
 * tag and keeps only a dirty flag, so each binding pass just marks the item clean. Views such as
 * the wallet name and address are located by id during mapping but are neither stored nor written
 * here.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletItemBinding2 extends BaseDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Only value 1 is set, by invalidateAll; -1 at creation also reads as pending until the first
     * pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        viewIdMap.put(R.id.ivWalletIcon, 1);
        viewIdMap.put(R.id.llWalletName, 2);
        viewIdMap.put(R.id.tvWalletName, 3);
        viewIdMap.put(R.id.ivSelectStatus, 4);
        viewIdMap.put(R.id.tvAddress, 5);
        viewIdMap.put(R.id.ivOption, 6);
    }

    public WalletItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 7 is one slot for the root card plus the six ids mapped above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private WalletItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and ignored, since nothing in this layout is bound.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
