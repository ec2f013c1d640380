/*
 * Concrete data binding for a record-list screen: a root RelativeLayout with a toolbar, close
 * icon, title, RecyclerView and an included no-record layout. It binds no variables of its own.
 * Its dirty flags only track the included binding, so rebinds, invalidation, lifecycle and pending
 * checks are all forwarded to that child. The static tables map view ids and the include to slots
 * in the array the constructor unpacks.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class RecordListBinding extends ContentListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a change in the included binding, and value 2 marks a full invalidation;
     * -1 sets every bit before the first bind.
     */
    public long mDirtyFlags;

    public RecordListBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 7-slot array, indexed as in the static
        // block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock, so after this only the included binding can still
            // report pending work.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, invalidates the child as well and schedules one
            // rebind covering both.
            this.mDirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included LayoutBinding, and only whole-object changes (field id
        // 0) mark this binding dirty. Anything else returns false, so no rebind is requested.
        if (i != 0) {
            return false;
        }
        LayoutBinding layoutBinding = (LayoutBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included layout observes the same lifecycle as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"pn_view_center_no_record"}, new int[]{2}, new int[]{R.layout.pn_view_center_no_record});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys are view ids and values are slot indexes in the mapBindings array; for example, the
        // RecyclerView lands in slot 6.
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.ivClose, 4);
        sparseIntArray.put(R.id.tvTitle, 5);
        sparseIntArray.put(R.id.recyclerView, 6);
    }

    private RecordListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order: 0 root, 1 optional image, 2 include, 3 toolbar, 4 close icon, 5 title, 6
        // list.
        super(dataBindingComponent, view, (LayoutBinding) objArr[2], (AppCompatImageView) objArr[4], (RecyclerView) objArr[6]);
        Toolbar toolbar = (Toolbar) objArr[3];
        TextView titleView = (TextView) objArr[5];
        this.mDirtyFlags = -1;
        setContainedBinding(this.includedBinding);
        ((RelativeLayout) objArr[0]).setTag(null);
        Object obj = objArr[1];
        if (obj != null) {
            ImageView imageView = (ImageView) obj;
        }
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }
}
