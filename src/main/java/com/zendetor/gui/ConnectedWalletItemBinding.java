/*
 * Binds a connected-wallet row with an icon container, icon, disconnect text and wallet name.
 * These views are mapped by id into a five-slot array, with the MaterialCardView root at slot 0.
 * The only variable accepted is id 18, position, and no view reads it, so executeBindings only
 * clears the pending flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ConnectedWalletItemBinding extends AbstractDataBinding {
    /**
     * Slots 1 to 4 hold the row's child views; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.rlIcon, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.tvDiconnect, 3);
        viewIdMap.put(R.id.tvWalletName, 4);
    }

    public ConnectedWalletItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ConnectedWalletItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root);
        ImageView imageView = (ImageView) mapped[2];
        RelativeLayout relativeLayout = (RelativeLayout) mapped[1];
        TextView textView = (TextView) mapped[3];
        TextView textView2 = (TextView) mapped[4];
        ((MaterialCardView) mapped[0]).setTag(null);
        // The root tag is cleared on the line above, then setRootTag stores this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is this binding's full-invalidate value. Any nonzero value makes
            // hasPendingBindings return true until executeBindings resets it.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 18 must be an Integer, or the cast throws ClassCastException. Other ids return false,
        // telling the caller this binding does not hold them.
        if (18 == variableId) {
            Integer bindingData = (Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
