/*
 * Data binding for a layout whose root frame holds an included no-record view, a
 * SmartRefreshLayout and a RecyclerView. It has no bound values of its own and forwards
 * invalidation, lifecycle and binding passes to the included header binding. The constructor maps
 * the view tree once, registers the header as contained, and then marks everything dirty so that
 * the first pass runs.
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

public final class RecyclerRefreshBinding extends RefreshListBinding2 {
    /**
     * Root index 0 includes one layout, which lands in bindings slot 1; the 4 is the total number
     * of mapped slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;
    /**
     * Value 1 records a header field change and value 2 a full invalidation; -1 sets every bit, so
     * the binding counts as pending from creation.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        viewIdMap = new SparseIntArray();
        // These ids fill slots 2 and 3, matching the casts in the private constructor.
        viewIdMap.put(R.id.smart_refresh, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public RecyclerRefreshBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private RecyclerRefreshBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextFieldBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        // The header is registered as a contained binding before invalidateAll runs, because
        // invalidateAll also invalidates the header.
        setContainedBinding(this.header);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a rebind still happens when only the
        // header changed.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable id is reported as accepted and no value is stored, since executeBindings
     * binds nothing of this class's own.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 sets bit 1 and returns true to request a rebind; any other
        // pair reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared before the header's pass, so a change that arrives during that pass
        // leaves fresh flags for the next round.
        executeBindingsOn(this.header);
    }
}
