/*
 * Data-binding class for a wallet deploy dialog: a FrameLayout root with a close icon, cancel and
 * deploy buttons, and an optional included image in slot 1. The close icon and both buttons are
 * handed to DialogButtonsBinding; the class binds no data, so its dirty state is a single bit set
 * by invalidateAll and cleared by executeBindings.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WalletDeployDialogBinding extends DialogButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.btCancel, 3);
        sViewsWithIds.put(R.id.btDeploy, 4);
    }

    public WalletDeployDialogBinding(DataBindingComponent component, View root) {
        // Five slots: 0 the root, 1 the included image, 2 close, 3 cancel, 4 deploy; only 2 to 4
        // are looked up by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private WalletDeployDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base class takes cancel, deploy and close in that order, unlike their slot order 3,
        // 4, 2.
        super(component, root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[2]);
        // -1 marks all bits dirty until invalidateAll sets the single bit 2.
        this.mDirtyFlags = -1L;
        if (bindings[1] != null) {
            ImageView includedView = (ImageView) bindings[1];
        }
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stays set, and hasPendingBindings reports true, until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Id 7 takes a String and is reported as handled without being stored; a non-String value
        // throws ClassCastException, and any other id returns false.
        if (7 == variableId) {
            String data = (String) value;
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

}
