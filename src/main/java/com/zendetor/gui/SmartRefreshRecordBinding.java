/*
 * View binding for a layout with a refresh container, a RecyclerView and an included
 * pn_view_no_record layout. It maps the root's views into four slots and passes slots 1 to 3 to
 * the superclass. It keeps a dirty-flag word that counts as pending together with the included
 * binding's own pending state. Changes in the included binding set bit 1. Executing clears the
 * flags and then runs the included binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshRecordBinding extends RefreshRecyclerBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    public SmartRefreshRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are 0 for the root, 1 for the included layout, 2 for smart_refresh and 3 for
        // recyclerView, as set in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private SmartRefreshRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextFieldBinding) bindings[1],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2]
        );

        // -1 sets every bit; invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        // Registers the included binding as a child of this one, so the two work as parent and
        // child.
        this.setContainedBinding(this.headerLayout);
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included layout also counts. It is checked outside this binding's
        // lock.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Only a whole-object change (field id 0) on local field 0 sets bit 1. Any other
                // field id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j = 0L;
        synchronized (this) {
            // Flags are cleared under the lock before the included layout runs, so changes made
            // during execution are recorded as new work.
            this.dirtyFlags = j;
        }

        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation, separate from bit 1 set by onFieldChange.
            this.dirtyFlags = 2L;
        }

        // The included layout is invalidated too, so it rebinds along with this one.
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // Slot 0, the root, contains one include, pn_view_no_record, which is mapped to slot 1.
        sIncludes.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.smart_refresh, 2);
        sViewIds.put(R.id.recyclerView, 3);
    }
}
