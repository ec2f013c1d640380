/*
 * Binds a layout made of a toolbar, a close icon and two rows, one of them holding a switch. The
 * constructor maps these views into a seven-slot array and hands the container, the close icon and
 * the switch to the base class. The layout has no variables or observable fields, so the dirty
 * flag only records that a rebind was requested, and executeBindings clears it without changing
 * any view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.gui.view.PnSwitch;

public final class ActivityBindingImpl extends PnSwitchBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are filled without being
     * listed here.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.toolbar, 2);
        sViewIdMap.put(R.id.ivClose, 3);
        sViewIdMap.put(R.id.rlAddCustomNFT, 4);
        sViewIdMap.put(R.id.rlHiddenSuspiciousNFT, 5);
        sViewIdMap.put(R.id.ivHiddenSuspiciousNFT, 6);
    }


    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of seven is one more than the highest slot index used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewIdMap));
    }

    private ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3],
                (PnSwitch) bindings[6]);
        RelativeLayout addCustomNftLayout = (RelativeLayout) bindings[4];
        RelativeLayout hiddenSuspiciousNftLayout = (RelativeLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[2];
        // Clears the container's tag once mapping has finished.
        this.container.setTag(null);
        if (bindings[1] != null) {
            ImageView icon = (ImageView) bindings[1];
        }
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the same lock that hasPendingBindings and
            // executeBindings use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

}
