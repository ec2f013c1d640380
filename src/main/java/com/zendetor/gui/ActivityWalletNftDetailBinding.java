/*
 * Binds a layout that has no variables. It maps one view, the root RelativeLayout, and its dirty
 * flag only records whether a rebind is still pending.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pn_activity_wallet_nft_detail: only the root RelativeLayout, which holds the
 * container the NFT detail fragments are put in. No variables or observed fields.
 */
public final class ActivityWalletNftDetailBinding extends RelativeLayoutBinding4 {
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1, and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1;

    public ActivityWalletNftDetailBinding(DataBindingComponent component, View root) {
        // mapBindings, given a count of 1, fills a one-slot array, and index 0 is the root
        // RelativeLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private ActivityWalletNftDetailBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (RelativeLayout) views[0]);
        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; with nothing to bind, executeBindings
        // then only resets the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so a set is accepted and ignored.
        return true;
    }
}
