/*
 * Data binding for a layout whose root RelativeLayout includes a centred no-record view and holds
 * a return-to-home button. It has no bound values of its own, so invalidation, lifecycle changes
 * and binding passes are forwarded to the included no-record binding. The constructor maps the
 * views, registers the include as contained and marks all dirty.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ReturnToHomeBinding extends IncludeRecordBinding {
    /**
     * Three slots are mapped: the root at 0, the included layout at 1 and the button at 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdMap;
    /**
     * Value 1 records a field change and value 2 a full invalidation; -1 leaves the binding
     * pending until its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btReturnToHomePage, 2);
    }

    public ReturnToHomeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private ReturnToHomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (NoRecordCenterBinding) bindings[1], (RelativeLayout) bindings[0]);
        // The include is registered before invalidateAll, which reaches into it through
        // this.noRecord.
        setContainedBinding(this.noRecord);
        this.container.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.noRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work as well when only the included binding is dirty.
        if (this.noRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and ignored, because this binding writes no views of its
        // own.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 sets bit 1 and returns true so that a rebind is requested.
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
        // The same owner is passed down so the included binding observes under this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The pass only resets the flags and then runs the included binding's pass.
        executeBindingsOn(this.noRecord);
    }
}
