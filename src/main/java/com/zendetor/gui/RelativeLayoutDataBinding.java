/*
 * Data binding whose only bound view is the root RelativeLayout, with no view-id map. mDirtyFlags
 * follows the pending-rebind cycle: invalidateAll sets 1 and requests a rebind, executeBindings
 * clears it and hasPendingBindings tests it, all locking on this.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RelativeLayoutDataBinding extends RelativeLayoutBinding3 {
    
    public long mDirtyFlags;

    public RelativeLayoutDataBinding(DataBindingComponent dataBindingComponent, View view) {
        // A 1-slot array and no id map give just the root at index 0.
        super(dataBindingComponent, view, (RelativeLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);
        // -1 marks all bits dirty until invalidateAll sets 1.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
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
    public final boolean setVariable(int i10, Object obj) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

}
