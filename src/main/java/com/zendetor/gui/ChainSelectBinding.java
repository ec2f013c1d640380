/*
 * Data binding for a chain-selection layout. The static table maps view ids to slots in the array
 * that mapBindings fills. The private constructor takes views out of that array by slot and passes
 * five of them to the superclass. No variables or observed fields are bound, so the dirty flags
 * only record whether a rebind is pending, and executeBindings just clears them.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ChainSelectBinding extends DataBindingBase2 {
    /**
     * Slot numbers here must match the casts in the private constructor; slot 0 is the root
     * LinearLayout, which has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set (-1) until the constructor's call to invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static  {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.zendetor.gui.R.id.ivClose, 2);
        viewsWithIds.put(com.zendetor.gui.R.id.toolbar, 1);
        viewsWithIds.put(com.zendetor.gui.R.id.ivChainIcon, 7);
        viewsWithIds.put(com.zendetor.gui.R.id.ivEvmChainSelected, 10);
        viewsWithIds.put(com.zendetor.gui.R.id.ivSolChainIcon, 4);
        viewsWithIds.put(com.zendetor.gui.R.id.ivSolChainSelected, 5);
        viewsWithIds.put(com.zendetor.gui.R.id.rlChainEvm, 6);
        viewsWithIds.put(com.zendetor.gui.R.id.rlChainSol, 3);
        viewsWithIds.put(com.zendetor.gui.R.id.tvChainName, 8);
        viewsWithIds.put(com.zendetor.gui.R.id.tvSupportChainOpt, 9);
    }

    public ChainSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the view array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private ChainSelectBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                (AppCompatImageView) objects[2],
                (AppCompatImageView) objects[10],
                (AppCompatImageView) objects[5],
                (MaterialCardView) objects[6],
                (MaterialCardView) objects[3]
        );
        // These five views are cast but kept only in locals, so this binding gives no access to
        // them.
        ImageView ivChainIcon = (ImageView) objects[7];
        ImageView ivSolChainIcon = (ImageView) objects[4];
        Toolbar toolbar = (Toolbar) objects[1];
        TextView tvChainName = (TextView) objects[8];
        TextView tvSupportChainOpt = (TextView) objects[9];
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the 1 set by invalidateAll, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
