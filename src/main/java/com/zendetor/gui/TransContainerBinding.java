/*
 * Data binding for a container layout with a title, a close icon, a close button and an
 * llTransContainer layout. Views are resolved once through viewIdMap and passed to the superclass
 * along with the root FrameLayout; pendingFlags only records that a rebind is due, so
 * executeBindings just clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TransContainerBinding extends ButtonImageBinding {
    /**
     * Mapped slots start at 2; slot 1 has no id here and is not read by the constructor.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.llTransContainer, 4);
        viewIdMap.put(R.id.btClose, 5);
    }

    public TransContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 for the root and 2 to 5 from the map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private TransContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 is btClose, 3 is close, 0 the root and 4 llTransContainer; the map and these
        // indexes must change together.
        super(dataBindingComponent, view, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[3], (FrameLayout) bindings[0], (LinearLayout) bindings[4]);
        FrameLayout fl = (FrameLayout) bindings[0];
        fl.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ButtonImageBinding
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ButtonImageBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ButtonImageBinding
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ButtonImageBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 7 is reported as handled, and its value is discarded; any other id
        // returns false.
        if (7 != i) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.ButtonImageBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
