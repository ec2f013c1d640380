/*
 * Data binding for a layout with a RelativeLayout root and a tvWalletTitle view. The superclass
 * takes only the root, so the title view is mapped into slot 1 but this binding does not keep it.
 * With no variables, executing the binding just clears its dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WalletTitleBinding2 extends EmptyDataBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending; every read and write happens under this binding's lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j = 0L;
        synchronized(this) {
            this.dirtyFlags = j;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sViewIds.put(R.id.tvWalletTitle, 1);
    }

    public WalletTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and tvWalletTitle, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private WalletTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        // -1 marks everything dirty until invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        this.setRootTag(root);
        // Schedules the first rebind.
        this.invalidateAll();
    }
}
