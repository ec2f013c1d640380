/*
 * Data binding for a layout with a toolbar, close icon, title, a RecyclerView and an included
 * no-record view, built on SkeletonListBinding. The layout has no variables, so its dirty flags
 * only track a full invalidation and changes to the included binding, and binding, pending checks,
 * invalidation and lifecycle owner are all passed on to that include.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding2 extends SkeletonListBinding {
    /**
     * Describes the single include under the root at slot 0: the no-record-center layout placed in
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots in the 6-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 marks a change of the included binding and value 2 a full invalidation; starting at
     * -1 sets every bit.
     */
    public long mDirtyFlags;

    public RecyclerToolbarBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 6-element array from the view tree using the two static tables; the
        // private constructor then reads elements by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerToolbarBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the included no-record binding, 3 the close image and 5 the RecyclerView,
        // matching the tables below.
        super(dataBindingComponent, view, (NoRecordCenterBinding) objArr[1], (AppCompatImageView) objArr[3], (RecyclerView) objArr[5]);
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the include, so rebind requests from the include
        // route through it.
        setContainedBinding(this.includeSkeleton);
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so binding only clears the flags and then runs the include's
            // own pending bindings.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeSkeleton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (this.includeSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, invalidates the include too, then requests a
            // rebind.
            this.mDirtyFlags = 2L;
        }
        this.includeSkeleton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the include, is observed; a change with field id 0 sets bit 1 and
        // reports it as handled, any other change returns false.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
    }
}
