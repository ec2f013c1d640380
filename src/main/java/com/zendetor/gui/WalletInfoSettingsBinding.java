/*
 * Data binding for the wallet info settings layout. It fills the base class fields for the close
 * icon, the wallet card, the icon, the name, the address, and the export private key and logout
 * buttons. Views are found through mapBindings and an id-to-slot map. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, records pending work, and setVariable accepts only
 * id 7.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletInfoSettingsBinding extends AbstractWalletInfoBinding {

    /**
     * Maps the seven view ids to slots 2 to 8; slots 0 and 1 come from layout tags.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding reports pending bindings until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.close, 2);
        viewIdIndexMap.put(R.id.rlWalletInfo, 3);
        viewIdIndexMap.put(R.id.ivWalletIcon, 4);
        viewIdIndexMap.put(R.id.tvWalletName, 5);
        viewIdIndexMap.put(R.id.tvAddress, 6);
        viewIdIndexMap.put(R.id.btExportPrivateKey, 7);
        viewIdIndexMap.put(R.id.btLogout, 8);
    }

    public WalletInfoSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the two tagged views and the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }

    private WalletInfoSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the slot map in this order: export button 7, logout button 8, close
        // icon 2, wallet icon 4, wallet card 3, address 6, name 5. A wrong slot here would throw
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root
                , (AppCompatButton) views[7]
                , (AppCompatButton) views[8]
                , (AppCompatImageView) views[2]
                , (ImageView) views[4]
                , (MaterialCardView) views[3]
                , (TextView) views[6]
                , (TextView) views[5]);
        Object object0 = views[1];
        if (object0 != null) {
            ImageView imageView = (ImageView) (View) object0;
        }
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only tests for zero, so setting 2 here makes the binding report
            // pending work.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, means a rebind is pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The result tells the caller whether this binding recognises the variable id.
        boolean variableSet;
        // Variable 7 is accepted as a String but not bound to any view
        if (7 == variableId) {
            // The cast throws ClassCastException if id 7 is given anything other than a String;
            // null is allowed.
            String walletName = (String) variable;
            variableSet = true;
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
        synchronized(this) {
            // No expressions are bound, so executing only clears the dirty flag.
            this.dirtyFlags = 0L;
        }
    }
}
