/*
 * Data-binding class for a card layout. The constructor scans the inflated view tree once into a
 * seven-slot array. It hands the close icon, the address text, the name edit field and the agree
 * card to AbstractCardBinding, then clears the root's tag. The layout binds no variables, so
 * setVariable, onFieldChange and executeBindings change no views. The only state is mDirtyFlags:
 * invalidateAll raises it and executeBindings clears it, both under the instance lock.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class AddressNameEditBinding extends AbstractCardBinding {
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 1, and
     * hasPendingBindings reports true until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AddressNameEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private AddressNameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (MaterialCardView) bindings[6],
            (AppCompatEditText) bindings[5],
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root. Slots 2 and
     * 3 are filled but not passed to the base class.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.iv_close, 1);
        idIndexMap.put(R.id.title, 2);
        idIndexMap.put(R.id.rl_content, 3);
        idIndexMap.put(R.id.tvAddress, 4);
        idIndexMap.put(R.id.et_name, 5);
        idIndexMap.put(R.id.btn_agree, 6);
    }
}
