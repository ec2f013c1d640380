/*
 * Data binding for a layout whose root is a FragmentContainerView, with no variables or observed
 * fields. A single dirty flag records whether a rebind is pending: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding2 extends FragmentContainerBinding {
    /**
     * Starts at -1 so the binding counts as dirty until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no include or id maps, so slot 0 is the
        // root-tagged view, which is the container itself.
        super(bindingComponent, root,
                (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction schedules the first bind once all fields are
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero means clean, so any other value, including the initial -1, reports pending
            // bindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only marks the state clean.
            mDirtyFlags = 0L;
        }
    }
}
