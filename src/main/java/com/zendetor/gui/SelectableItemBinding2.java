/*
 * Data binding for a selectable card item with a name text and a selection-status icon under a
 * MaterialCardView root. It only tracks a pending rebind: invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it, all locking
 * on this.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class SelectableItemBinding2 extends BaseItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivSelectStatus, 2);
    }

    public SelectableItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        // -1 marks every bit dirty until invalidateAll sets 1.
        this.mDirtyFlags = -1;
        ((MaterialCardView) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds)[0]).setTag((Object) null);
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
        // requestRebind schedules executeBindings instead of calling it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Reports any variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

}
