/*
 * Data binding for a layout with a toolbar, close icon, title text and RecyclerView under a
 * RelativeLayout root. The static map ties view ids to slots in the array that mapBindings fills,
 * and the private constructor reads views out by those slots. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets, and hasPendingBindings
 * reports whether that flag is still set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding extends RecyclerViewDataBinding {
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These slot numbers must match the indexes read in the private constructor; the array has
        // 6 slots, so 5 is the highest usable one.
        idToIndexMap.put(R.id.toolbar, 2);
        idToIndexMap.put(R.id.ivClose, 3);
        idToIndexMap.put(R.id.tvTitle, 4);
        idToIndexMap.put(R.id.recyclerView, 5);
    }

    public ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, idToIndexMap));
    }

    // Receives the views resolved once from the layout.
    private ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[3], (RecyclerView) mapBindings[5]);
        TextView textView = (TextView) mapBindings[4];
        Toolbar toolbar = (Toolbar) mapBindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        // Starting at -1 marks every bit dirty until invalidateAll narrows it to 1 and requests a
        // rebind.
        this.dirtyFlags = -1;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }
}
