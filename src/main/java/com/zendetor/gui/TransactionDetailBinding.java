/*
 * Data binding for the transaction-detail layout. A static table maps 21 view IDs to slots 2
 * through 22, and the constructor hands 20 of those views to the parent binding. pendingFlags
 * records whether a rebind is owed. No variables are bound, so executeBindings just clears the
 * flag that invalidateAll sets.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TransactionDetailBinding extends ViewDataBinding2 {
    /**
     * Slots 0 (root FrameLayout) and 1 (an optional image view) are not listed; the constructor
     * reads them directly.
     */
    public static final SparseIntArray idToColumnMap;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; it is read and written only
     * under this object's lock.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToColumnMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        idToColumnMap.put(R.id.ivClose, 3);
        idToColumnMap.put(R.id.ivQueryDetail, 4);
        idToColumnMap.put(R.id.tvTime, 5);
        idToColumnMap.put(R.id.tvStatus, 6);
        idToColumnMap.put(R.id.ivFromToken, 7);
        idToColumnMap.put(R.id.ivFromChain, 8);
        idToColumnMap.put(R.id.tvFromUIAmount, 9);
        idToColumnMap.put(R.id.tvFromSymbol, 10);
        idToColumnMap.put(R.id.ivToToken, 11);
        idToColumnMap.put(R.id.ivToChain, 12);
        idToColumnMap.put(R.id.tvToUiAmount, 13);
        idToColumnMap.put(R.id.tvToSymbol, 14);
        idToColumnMap.put(R.id.tvFrom, 15);
        idToColumnMap.put(R.id.tvFromAddress, 16);
        idToColumnMap.put(R.id.tvTo, 17);
        idToColumnMap.put(R.id.tvToAddress, 18);
        idToColumnMap.put(R.id.tvTx1, 19);
        idToColumnMap.put(R.id.tvTx1Value, 20);
        idToColumnMap.put(R.id.tvTx2, 21);
        idToColumnMap.put(R.id.tvTx2Value, 22);
    }

    public TransactionDetailBinding(DataBindingComponent component, View view) {
        // 23 slots, indexes 0 through 22, the top entry being tvTx2Value.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, idToColumnMap));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private TransactionDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: slot 3 (ivClose) is first and
        // slot 22 (tvTx2Value) is last. Slot 2, the toolbar, is not passed.
        super(component, view, (AppCompatImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[7], (AppCompatImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[11], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22]);
        Toolbar toolbar = (Toolbar) bindings[2];
        Object loading = bindings[1];
        if (loading != null) {
            ImageView extraView = (ImageView) (View) loading;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings false.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 overwrites any earlier value; requestRebind runs outside the lock.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldId, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled without storing the value.
        return true;
    }
}
