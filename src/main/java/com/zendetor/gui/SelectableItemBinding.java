/*
 * Data binding for a selectable item card with a status icon and a name; it binds no variables.
 * The constructor maps the views, checks their types, clears the card's tag, then calls
 * invalidateAll, which sets a single dirty bit and requests a rebind. executeBindings only clears
 * that bit. setVariable accepts every id without storing anything, and field changes never mark
 * the binding dirty.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class SelectableItemBinding
extends AbstractBindingB {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     * hasPendingBindings is therefore true only between an invalidation and the next binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivSelectStatus, 1);
        viewIdMap.put(R.id.tvName, 2);
    }

    public SelectableItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array has 3 slots: slot 0 is cast to the card, and slots 1 and 2 hold the ids placed
        // in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private SelectableItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        // Views that are not kept by the binding are only type-checked.
        AppCompatImageView ivSelectStatus = (AppCompatImageView) bindings[1];
        TextView tvName = (TextView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returning true for any id makes every variable look accepted even though none is stored.
        return true;
    }
}
