/*
 * Data binding for a layout with a toolbar, a close icon, a title and a RecyclerView, and no
 * variables. View lookup goes through mapBindings and a map from view ids to slots. A single dirty
 * flag records whether a rebind is pending: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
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

public final class ToolbarRecyclerBinding2 extends BaseRecyclerBinding {

    /**
     * Maps view ids to slots 2 to 5 of the mapBindings array; slots 0 and 1 are filled from layout
     * tags, not from ids.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding reports pending bindings until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.toolbar, 2);
        viewIdIndexMap.put(R.id.ivClose, 3);
        viewIdIndexMap.put(R.id.tvTitle, 4);
        viewIdIndexMap.put(R.id.recyclerView, 5);
    }

    public ToolbarRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the two tagged views plus the four ids in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private ToolbarRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 3 (ivClose) and slot 5 (recyclerView) go to the base class, which stores them as
        // closeButton and recyclerView.
        super(bindingComponent, root, (AppCompatImageView) views[3], (RecyclerView) views[5]);
        Toolbar toolbar = (Toolbar) views[2];
        TextView titleTextView = (TextView) views[4];
        Object object0 = views[1];
        if (object0 != null) {
            ImageView imageView = (ImageView) (View) object0;
        }
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(root);
        // Invalidating last schedules the first bind only after every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables to track.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flag.
            this.dirtyFlags = 0L;
        }
    }
}
