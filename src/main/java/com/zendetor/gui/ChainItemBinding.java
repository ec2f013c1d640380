/*
 * Data-binding class for a chain list row. mapBindings fills a four-slot array from the root and
 * the ids in idIndexMap. The constructor passes the chain icon, the selection icon and the chain
 * name to AbstractLabelBinding, then clears the root RelativeLayout's tag. No variables are bound,
 * so the flag that invalidateAll sets only signals a pending pass, which executeBindings clears
 * without touching any view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChainItemBinding extends AbstractLabelBinding {
    public long mDirtyFlags = -1L;

    public ChainItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private ChainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[1],
            (AppCompatImageView) bindings[3],
            (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Slot 0 is the root row. Slots 1 to 3 come from these ids and match the casts in the private
     * constructor.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.ivChainIcon, 1);
        idIndexMap.put(R.id.tvChainName, 2);
        idIndexMap.put(R.id.ivSelectStatus, 3);
    }
}
