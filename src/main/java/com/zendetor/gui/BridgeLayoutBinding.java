/*
 * Data binding for a layout of two RelativeLayouts and an optional ImageView, with no declared
 * variables, so its binding work comes down to one dirty flag. The constructor maps three views,
 * clears their tags, marks everything dirty and requests a rebind. executeBindings then clears the
 * flag, and hasPendingBindings reports whether the flag is still set.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BridgeLayoutBinding extends BridgeBindingBase {
    public long dirtyFlags;

    public BridgeLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1L;
        // Three slots: indexes 0 and 1 are RelativeLayouts and index 2 is an ImageView that may be
        // absent.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        View view2 = (RelativeLayout) mapBindings[0];
        View view3 = (RelativeLayout) mapBindings[1];
        Object obj = mapBindings[2];
        // The ImageView slot can be null, so it is cast only when present.
        if (obj != null) {
            ImageView view4 = (ImageView) obj;
        }
        view2.setTag(null);
        view3.setTag(null);
        setRootTag(view);
        // The flag starts at -1 with all bits set, and invalidateAll narrows it to 1 before the
        // first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
