/*
 * Data binding for a layout with a title label and a recycler view, where the recycler view is
 * passed to the base binding. No variable is written into views, so executing bindings only clears
 * the pending state.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SecondaryRecyclerBinding extends RecyclerViewBinding {
    public long mDirtyFlags;
    /**
     * Maps the title and recycler view ids to slots 1 and 2 of the three-slot bindings array; slot
     * 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSecondory, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public SecondaryRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SecondaryRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        // All bits set marks everything pending; invalidateAll below narrows this to the single
        // flag 2.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the only flag this binding uses, so hasPendingBindings stays true from here
            // until executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 7 is reported as set; any other id returns false.
        if (7 == variableId) {
            String title = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
