/*
 * Data binding for a transaction row layout with five indexed views. The static idToIndex table
 * maps view ids to slots of the bindings array, and the constructor takes its views from that
 * array. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it under the lock before writing the amount text.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TransactionItemBinding2 extends TextOnlyBinding {
    /**
     * Slots 0 and 1 have no id entry here; the constructor reads them as the root ConstraintLayout
     * and the TextView handed to the superclass.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray3 = new SparseIntArray();
        idToIndex = sparseIntArray3;
        sparseIntArray3.put(R.id.trasnSign, 3);
        sparseIntArray3.put(R.id.ivIcon, 2);
        sparseIntArray3.put(R.id.textView, 4);
    }

    public TransactionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    // The bindings array has to be built before the super constructor receives the bound view.
    private TransactionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ImageView imageView = (ImageView) bindings[2];
        TextView labelView = (TextView) bindings[4];
        TextView signView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a concurrent invalidateAll is either seen now
        // or left set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            TransInfoViews.setAmountText(this.textView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
