/*
 * Data-binding class for a balance placeholder layout with no bindable variables and no bound
 * expressions. Its only state is one dirty-flag word. invalidateAll sets the flag and
 * executeBindings clears it, and hasPendingBindings reports whether the flag is non-zero. So each
 * rebind does nothing except reset the flag.
 */
package com.zendetor.gui;

import android.view.View;

public final class BalanceSkeletonBindingImpl extends BaseLayoutBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The placeholder text view goes in slot 1 of the bindings array, and slot 0 holds the
        // root layout that the constructor casts and clears.
        sViewsWithIds.put(R.id.tv_balance_skeleton, 1);
    }

    public long mDirtyFlags = -1L;

    public BalanceSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 2 covers the root and the one id-mapped view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BalanceSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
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
}
