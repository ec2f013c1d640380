/*
 * Data-binding class for a QR dialog layout: a FrameLayout container with a close icon, a QR image
 * and an optional included image in slot 1. It passes the container to ContainerBinding2 and binds
 * no data: invalidateAll sets one dirty bit, executeBindings clears it without touching any view,
 * and setVariable accepts only id 7.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QrDialogBinding2 extends ContainerBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ivQr, 3);
    }

    public QrDialogBinding2(DataBindingComponent component, View root) {
        // Four slots: 0 the container, 1 the included image, 2 close, 3 the QR image; only 2 and 3
        // are looked up by id here.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private QrDialogBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        AppCompatImageView closeView = (AppCompatImageView) bindings[2];
        ImageView qrView = (ImageView) bindings[3];
        // Clears the layout's own tag on the container before setRootTag links this binding to the
        // root.
        this.container.setTag((Object) null);
        // Slot 1 can be null, so it is read only when present.
        if (bindings[1] != null) {
            ImageView includedView = (ImageView) bindings[1];
        }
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
            // Bit 2 is the only one used; hasPendingBindings reports true until executeBindings
            // resets it to 0.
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
        // For id 7 the value is cast to String, so any other non-null type throws
        // ClassCastException; every other id returns false.
        if (7 == variableId) {
            String data = (String) value;
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

}
