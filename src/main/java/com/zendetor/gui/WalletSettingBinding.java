/*
 * Binds the wallet settings layout, which declares no variables. mapBindings fills eight slots,
 * and six widgets, including the PnSwitch and the RecyclerView, go to the superclass. The only
 * state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.PnSwitch;

public final class WalletSettingBinding extends SwitchSettingBinding {
    /**
     * Each id maps to the slot the constructor reads; slot 0 is the root, and slot 1 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rlTestItem, 5);
        sViewsWithIds.put(R.id.rl4337Mode, 6);
        sViewsWithIds.put(R.id.pnSwitch, 7);
    }

    public WalletSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is one more than the highest slot index, 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private WalletSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundValues) {
        // The superclass takes the views in its own parameter order, not in slot order: the close
        // button, the switch and the list, then the two rows and the scroll view.
        super(dataBindingComponent, view, (AppCompatImageView) boundValues[2], (PnSwitch) boundValues[7],
                (RecyclerView) boundValues[4], (RelativeLayout) boundValues[6], (RelativeLayout) boundValues[5],
                (NestedScrollView) boundValues[3]);
        ((FrameLayout) boundValues[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and then ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
