/*
 * Data-binding class whose layout is a single FrameLayout with no bound variables. The constructor
 * requests one rebind, and dirtyFlags only records whether it is still pending.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleFrameLayoutBinding extends FrameLayoutBinding {

    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the dirty state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int id, Object var) {
        return true;
    }


    public SingleFrameLayoutBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // One slot and no id map, so mapBindings returns only the root FrameLayout, in slot 0.
        super(bindingComponent, viewRoot,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, viewRoot, 1, null, null)[0]);
        // frameLayout is the root itself; its plain tag is cleared before setRootTag associates
        // this binding with it.
        this.frameLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

}
