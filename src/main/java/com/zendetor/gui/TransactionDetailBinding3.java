/*
 * Data binding for a transaction row card. For both the source and the destination it shows the
 * time, the status, token and chain icons, an amount and a symbol. The ten views come from the
 * static id map. The binding has no variables, so executing it only clears its dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class TransactionDetailBinding3 extends BridgeHistoryItemBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings, where slot 0 is the root card.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j = 0L;
        synchronized(this) {
            this.dirtyFlags = j;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 and requesting a rebind keeps hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sViewIds.put(R.id.tvTime, 1);
        sViewIds.put(R.id.tvStatus, 2);
        sViewIds.put(R.id.ivFromToken, 3);
        sViewIds.put(R.id.ivFromChain, 4);
        sViewIds.put(R.id.tvFromUIAmount, 5);
        sViewIds.put(R.id.tvFromSymbol, 6);
        sViewIds.put(R.id.ivToToken, 7);
        sViewIds.put(R.id.ivToChain, 8);
        sViewIds.put(R.id.tvToUiAmount, 9);
        sViewIds.put(R.id.tvToSymbol, 10);
    }

    public TransactionDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // No included layouts, so the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }

    private TransactionDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView)(bindings[4]), (ImageView)(bindings[3]), (ImageView)(bindings[8]), (ImageView)(bindings[7]), (TextView)(bindings[6]), (TextView)(bindings[5]), (TextView)(bindings[2]), (TextView)(bindings[1]), (TextView)(bindings[10]), (TextView)(bindings[9]));
        // 11 slots: the root plus ten mapped views.
        // Arguments follow the superclass order, not slot order: chain before token (4 before 3, 8
        // before 7), symbol before amount, and status (2) before time (1).
        this.dirtyFlags = -1L;
        ((MaterialCardView)bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        this.setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        this.invalidateAll();
    }
}
