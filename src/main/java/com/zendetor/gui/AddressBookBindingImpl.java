/*
 * Binds the address-book layout. The static tables tell ViewDataBinding.mapBindings which slot
 * each found view goes into, and the constructor casts those slots into the parent's fields. The
 * dirty-flag methods pass invalidation and rebinding on to the included no-record binding. Every
 * read or write of mDirtyFlags in these methods is inside synchronized(this).
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AddressBookBindingImpl extends AddressBookBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includedLayouts;
        // Four slots: 0 is the root RelativeLayout, 1 the included layout, and 2 and 3 the views
        // with ids.
        includedLayouts = new IncludedLayouts(4);
        // Index 0 says the include sits inside the root view, and the included binding is stored
        // in slot 1.
        includedLayouts.setIncludes(0,
            new String[] {"pn_view_no_record_center"},
            new int[] {1},
            new int[] { R.layout.pn_view_no_record_center});
        sIncludes = includedLayouts;
        SparseIntArray tmp;
        tmp = new SparseIntArray();
        tmp.put(R.id.bt_add_new_address, 2);
        tmp.put(R.id.recyclerView, 3);
        sViewsWithIds = tmp;
    }

    public AddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-element array using the two tables
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.zendetor.gui.NoRecordCenterBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the included binding as a child so that lifecycle changes and rebinds reach
        // it.
        setContainedBinding(this.noRecordCenter);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which the flag mapping lists as null, then also
                // invalidates the child so both are rebound.
                mDirtyFlags = 0x2L;
        }
        noRecordCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this layout too.
        if (noRecordCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noRecordCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecordCenter((com.zendetor.gui.NoRecordCenterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0 (0x1) and returns true; any other property
     * id is ignored and returns false.
     */
    private boolean onChangeNoRecordCenter(NoRecordCenterBinding NoRecordCenter, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the bind marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // No expressions are bound here; the only work is flushing the child's pending bindings.
        executeBindingsOn(noRecordCenter);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noRecordCenter
        flag 1 (0x2L): null
    flag mapping end*/
}
