/*
 * Data binding for a layout with a toolbar, a close icon, a title and a recycler view. It has no
 * bound variables and no observed fields. Views are located once through mapBindings into a
 * six-slot array, and the close icon and recycler view are passed up to the superclass.
 * mDirtyFlags tracks a pending rebind: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding extends RecyclerViewBindingBase {
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 are not listed here, which
     * is why the array needs six entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 must hold an AppCompatImageView and a RecyclerView, or the casts throw
        // ClassCastException during construction.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);
        final Toolbar toolbar = (Toolbar) bindings[2];
        final TextView tvTitle = (TextView) bindings[4];
        final Object root2 = bindings[1];
        if (root2 != null) {
            final ImageView root3 = (ImageView) (View) root2;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // Every method here reads or writes the flag under the instance lock.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never causes a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Only the flag is cleared, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
