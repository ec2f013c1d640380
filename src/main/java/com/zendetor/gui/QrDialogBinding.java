/*
 * Data-binding class for a QR dialog. mapBindings fills a four-slot array, and the constructor
 * passes the close icon, the FrameLayout root and the QR image to AbstractFrameBinding, then
 * clears the root's tag. Slot 1 holds an included view that has no entry in idIndexMap. The
 * binding accepts one variable, a String under id 7, but writes nothing to views, so
 * executeBindings only clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QrDialogBinding extends AbstractFrameBinding {
    public long mDirtyFlags = -1L;

    public QrDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private QrDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[2],
            (FrameLayout) bindings[0],
            (ImageView) bindings[3]
            );
        this.frameContainer.setTag(null);
        Object includedView = bindings[1];
        // Slot 1 is null when no view was mapped there. Otherwise it is only cast, so a view of
        // the wrong type throws ClassCastException.
        if (includedView != null) {
            ImageView includedImage = (ImageView) (View) includedView;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 2 as its full-invalidate flag. Any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id returns false, and a non-String value throws
        // ClassCastException.
        if (7 == variableId) {
            String value = (String) variable;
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
            mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.close, 2);
        idIndexMap.put(R.id.ivQr, 3);
    }
}
