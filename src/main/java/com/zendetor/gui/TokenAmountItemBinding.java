/*
 * Data binding for a token row layout holding an icon, a symbol text and an amount text, with no
 * bound variables. The constructor resolves views through viewIdMap and passes slots 1 to 3 to the
 * superclass; pendingFlags only tracks whether a rebind was requested, and executeBindings just
 * clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TokenAmountItemBinding extends ImageTwoTextBinding {
    /**
     * Slot numbers here must match the array indexes cast in the constructor; slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivIcon, 1);
        viewIdMap.put(R.id.symbol, 2);
        viewIdMap.put(R.id.tvUIAmount, 3);
    }

    public TokenAmountItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private TokenAmountItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        RelativeLayout rl = (RelativeLayout) bindings[0];
        rl.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ImageTwoTextBinding
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ImageTwoTextBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ImageTwoTextBinding
    public void invalidateAll() {
        synchronized (this) {
            // From here hasPendingBindings reports true until executeBindings resets the flags to
            // 0.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ImageTwoTextBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ImageTwoTextBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
