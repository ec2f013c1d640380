/*
 * Data-binding class for an icon-and-name item layout. It has no bindable variables and no bound
 * expressions. The single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings,
 * which does nothing else. The item's views are handed to the base class once, at construction.
 */
package com.zendetor.gui;

import android.view.View;

public final class IconNameItemBindingImpl extends IconLabelBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card, icon and name ids take slots 1, 2 and 3. The base class receives only slots 2
        // and 3, plus the root in slot 0.
        sViewsWithIds.put(R.id.mcvIcon, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public long mDirtyFlags = -1L;

    public IconNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 4 must stay above the highest slot, 3, or the constructor's casts
        // would index out of range.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IconNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until the next executeBindings zeroes
                // the flag.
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
