/*
 * Data binding for a send list screen with an included no-record layout used as the empty view.
 * The screen also has a toolbar with close and title, an "all" row with a selection icon, a
 * refreshable recycler view, a send card and a bottom group. Only the included binding
 * (emptyLayout) is observed: its changes set bit 1, invalidateAll sets bit 2, and executeBindings
 * clears the bits and runs the included binding. Invalidation, pending checks and the lifecycle
 * owner are all passed on to the included binding as well.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SendListBinding
extends SendListBindingBase {
    /**
     * Declares that the root in slot 0 includes pn_view_no_record_center, whose binding lands in
     * slot 2; 14 is the array size.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks a change reported by the included binding and bit 2 a full invalidation; the
     * value is -1 until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{2}, new int[]{R.layout.pn_view_no_record_center});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.powerby, 1);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.ivClose, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.llAll, 6);
        viewIdMap.put(R.id.ivSelectStatus, 7);
        viewIdMap.put(R.id.smartRefresh, 8);
        viewIdMap.put(R.id.recyclerView, 9);
        viewIdMap.put(R.id.mcvSend, 10);
        viewIdMap.put(R.id.bottomLayout, 11);
        viewIdMap.put(R.id.btSend, 12);
        viewIdMap.put(R.id.bottomGroup, 13);
    }

    public SendListBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots: 0 is the root, 1 an optional view, 2 the included binding, and 3 to 13 the ids
        // in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, viewIdMap));
    }

    private SendListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass keeps nine views: the bottom group, send button, included binding, close
        // icon, selection icon, all row, send card, recycler view and title.
        super(dataBindingComponent, view, (Group) bindings[13], (TextView) bindings[12], (NoRecordCenterBinding) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[6], (MaterialCardView) bindings[10], (RecyclerView) bindings[9], (TextView) bindings[5]);
        // Views that are not kept by the binding are only type-checked.
        RelativeLayout bottomLayout = (RelativeLayout) bindings[11];
        // Slot 1 can be null, so it is cast only when present.
        Object powerby = bindings[1];
        if (powerby != null) {
            ImageView powerbyView = (ImageView) (View) powerby;
        }
        SmartRefreshLayout smartRefresh = (SmartRefreshLayout) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[3];
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.emptyLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 0L;
        }
        // Only the included binding has work to do; this binding has no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            // Pending if this binding or the included one has changes not yet bound.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Sets bit 2 and invalidates the included binding too, so both refresh on the next
            // pass.
            this.mDirtyFlags = 2L;
        }
        this.emptyLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included binding. Any other local id, or a field id other than 0,
        // leaves the flags untouched and returns false.
        if (localFieldId != 0) return false;
        NoRecordCenterBinding noRecordCenterBinding = (NoRecordCenterBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe LiveData with the same lifecycle.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts any variable id without storing it, so setting a variable never triggers a
        // rebind.
        return true;
    }
}
