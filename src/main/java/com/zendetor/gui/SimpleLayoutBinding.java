/*
 * Data binding for a layout whose only mapped view is its root FrameLayout. It has no variables or
 * observed fields, so a pass just clears the pending-flags word that invalidateAll sets.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleLayoutBinding extends BaseFrameBinding {
    public long pendingFlags = -1;

    public SimpleLayoutBinding(DataBindingComponent component, View view) {
        // A size of 1 and no ID table makes mapBindings return just the root in slot 0, which the
        // parent keeps as its frame layout.
        super(component, view, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        ((FrameLayout) this.frameLayout).setTag(null);
        // Tags the root with this binding before the first rebind is scheduled.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit set; any nonzero value makes hasPendingBindings true until
            // the next pass.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable ID is reported as handled and the value is dropped, so setVariable never
        // returns false.
        return true;
    }
}
