/*
 * Binds a FrameLayout root holding a SmartRefreshLayout and a RecyclerView, and passes both to the
 * RefreshListBinding3 base. The ids map to slots 1 and 2 of the array that mapBindings fills, and
 * the root is slot 0. The binding has no variables or expressions, so executeBindings only clears
 * the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshBinding extends RefreshListBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.smartRefresh, 1);
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public SmartRefreshBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 sizes the array for slots 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private SmartRefreshBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[2], (SmartRefreshLayout) objArr[1]);
        // -1 marks every bit until invalidateAll, at the end of this constructor, replaces it with
        // 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks the initial bind as pending, and executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Returns true for every id and value and ignores the value, so any setVariable call is
        // reported as handled.
        return true;
    }
}
