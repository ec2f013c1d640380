/*
 * Data binding for a changed-token list item that has no variables, so binding only resets its
 * dirty state. The constructor maps the layout's three views by index through viewIndexMap and
 * clears the root card's tag. It then calls invalidateAll, which marks the binding dirty and
 * requests a rebind, and executeBindings later sets the flags back to zero.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class ChangedTokenItemBinding extends AbstractDataBinding2 {
    /**
     * Maps view IDs to slots 1 and 2 of the bindings array; slot 0 holds the root card, which is
     * cast in the constructor.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so a new binding reports pending work even before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivChangedToken, 1);
        viewIndexMap.put(R.id.tvTransUIAmount, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ChangedTokenItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root);

        // Three slots: index 0 for the root plus the two indices in viewIndexMap.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap);

        ImageView ivChangedToken = (ImageView) bindings[1];
        TextView tvTransUIAmount = (TextView) bindings[2];

        ((MaterialCardView) bindings[0]).setTag((Object) null);

        setRootTag(root);

        invalidateAll();
    }
}
