/*
 * Data binding for a connect-site dialog layout with no bound variables: it finds the layout's
 * views once and hands the close icon, site text and two buttons to its superclass. The
 * lock-guarded pendingFlags only records whether a rebind is due, and executeBindings has nothing
 * to write, so it just clears the flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class ConnectSiteDialogBinding extends CardsImageTextBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, and
     * title, rl_connect_site and rl_content get slots but are not passed on.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.rl_connect_site, 3);
        viewIdMap.put(R.id.tvConnectWebSite, 4);
        viewIdMap.put(R.id.rl_content, 5);
        viewIdMap.put(R.id.btnCancel, 6);
        viewIdMap.put(R.id.btnAgree, 7);
    }

    public ConnectSiteDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots cover the root plus the seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private ConnectSiteDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 7, 6, 1 and 4 are btnAgree, btnCancel, iv_close and tvConnectWebSite per
        // viewIdMap; renumbering the map means changing these casts too.
        super(dataBindingComponent, view, (MaterialCardView) bindings[7], (MaterialCardView) bindings[6], (AppCompatImageView) bindings[1], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.CardsImageTextBinding
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.CardsImageTextBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.CardsImageTextBinding
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.CardsImageTextBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.CardsImageTextBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
