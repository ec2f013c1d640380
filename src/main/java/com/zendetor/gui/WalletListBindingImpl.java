/*
 * A concrete data binding for a wallet list screen whose root is a RelativeLayout holding a
 * toolbar, a close icon, a title, a list and an add-wallet button. It declares no binding
 * variables, so its only state is a dirty flag, set on construction and invalidation and cleared
 * when bindings run.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class WalletListBindingImpl extends RecordListBinding2 {
    /**
     * Maps each view id to its slot in the seven-element array that mapBindings fills; slots 0 and
     * 1 are not listed here.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idMap.put(R.id.toolbar, 2);
        idMap.put(R.id.ivClose, 3);
        idMap.put(R.id.tvTitle, 4);
        idMap.put(R.id.recyclerView, 5);
        idMap.put(R.id.btAddNewWallet, 6);
    }

    public WalletListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, idMap));
    }

    private WalletListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatButton) objArr[6], (AppCompatImageView) objArr[3], (RecyclerView) objArr[5]);
        // Starting at -1, with every bit set, the binding counts as fully dirty until the first
        // executeBindings.
        this.dirtyFlags = -1;
        Toolbar toolbar = (Toolbar) objArr[2];
        TextView titleView = (TextView) objArr[4];
        Object iconObject = objArr[1];
        if (iconObject != null) {
            ImageView iconView = (ImageView) (View) iconObject;
        }
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, running bindings only clears the dirty flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locking on this binding keeps reads and writes of dirtyFlags consistent across threads.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled, though none is stored.
        return true;
    }
}
