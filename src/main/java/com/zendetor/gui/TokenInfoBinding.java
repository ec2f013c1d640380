/*
 * Data binding for a layout whose FrameLayout root holds two LinearLayouts, llHiddenToken and
 * llTokenInfo. It has no variables or observed fields, so a rebind only clears its dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TokenInfoBinding extends LinearLayoutPairBinding {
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
        // Reports every variable as set, though none is stored.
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
        sViewIds.put(R.id.llHiddenToken, 1);
        sViewIds.put(R.id.llTokenInfo, 2);
    }

    public TokenInfoBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts, so the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private TokenInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout)(bindings[1]), (LinearLayout)(bindings[2]));
        // 3 slots: the root, llHiddenToken and llTokenInfo.
        // Slots 1 and 2 are passed to the superclass in the order set by sViewIds.

        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        this.invalidateAll();
    }
}
