/*
 * Data binding for a search layout with close, search-field, clear and list views plus an included
 * no-record view. Static tables map the included layout and the view ids to slots in a nine-entry
 * array, and the constructor passes those views to SearchLayoutBinding. mDirtyFlags, guarded by
 * synchronized blocks, records pending rebinds; executeBindings clears it and then rebinds the
 * included view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class TokenSearchBinding extends SearchLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine slots: index 0 is the root, index 2 is the included no-record layout, and the rest
        // are views found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{2}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.powerby, 1);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.close, 4);
        sparseIntArray.put(R.id.mcvSearch, 5);
        sparseIntArray.put(R.id.etSearch, 6);
        sparseIntArray.put(R.id.iv_clear, 7);
        sparseIntArray.put(R.id.recyclerView, 8);
    }

    public TokenSearchBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once to fill the array, and each slot's index decides
        // which constructor parameter receives it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TokenSearchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (AppCompatEditText) bindings[6], (ImageView) bindings[7], (NoRecordCenterBinding) bindings[2], (RecyclerView) bindings[8]);
        // -1 marks every bit dirty until invalidateAll below resets the flags.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the included binding so its changes reach onFieldChange.
        setContainedBinding(this.noRecordLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.noRecordLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind, and the included layout is invalidated as well.
            this.mDirtyFlags = 2L;
        }
        this.noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0, the no-record binding, is the only field observed.
        if (i == 0) {
            return onChangeEmptyView((NoRecordCenterBinding) obj, i2);
        }
        return false;
    }

    private boolean onChangeEmptyView(NoRecordCenterBinding noRecordCenterBinding, int i) {
        // Only a change reported with property id 0 sets dirty bit 1; other property ids are
        // ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes LiveData with the same owner.
        this.noRecordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
