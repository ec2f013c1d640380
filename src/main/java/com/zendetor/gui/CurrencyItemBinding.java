/*
 * Data-binding class for a currency list row: a card root holding a currency TextView and a
 * selection-status image. It binds no data, so its state is a single dirty bit that invalidateAll
 * sets and executeBindings clears without touching any view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CurrencyItemBinding extends BaseViewBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills: slot 1 is the currency text and
     * slot 2 the status icon, while slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tvCurrency, 1);
        sViewsWithIds.put(R.id.ivSelectStatus, 2);
    }

    public CurrencyItemBinding(DataBindingComponent component, View root) {
        // Three slots are requested, one more than the highest index 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private CurrencyItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // -1 marks every bit dirty until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        AppCompatImageView selectStatusView = (AppCompatImageView) bindings[2];
        TextView currencyView = (TextView) bindings[1];
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id and value and keeps nothing.
        return true;
    }

}
