/*
 * Data binding for a dialog with a title, content text, a close icon and a close button. The
 * static id map gives each view a slot in the array that mapBindings fills. The private
 * constructor passes those slots to the superclass and clears the root's tag. setVariable accepts
 * variable id 7 and rejects every other id, and executeBindings only clears the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleContentDialogBinding extends SwapTipsBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public TitleContentDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 is the root frame, 1 is an optional ImageView, and 2 to 5 are the mapped
        // views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private TitleContentDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order is 5 for the button, 3 for the close icon, 0 for the root frame, 4 for the
        // content and 2 for the title, matching the map below.
        super(dataBindingComponent, view, (AppCompatButton) objArr[5], (AppCompatImageView) objArr[3], (FrameLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.slot0.setTag(null);
        Object obj = objArr[1];
        // Slot 1 may be null, so it is cast only when present.
        if (obj != null) {
            ImageView view2 = (ImageView) obj;
        }
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Indexes 0 and 1 are absent from the map; 0 is the root.
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.close, 3);
        sparseIntArray.put(R.id.tvContent, 4);
        sparseIntArray.put(R.id.btClose, 5);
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
            // Any non-zero value, here 2, counts as pending in hasPendingBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for variable id 7 so the framework treats it as handled; any other id
        // returns false.
        if (7 == variableId) {
            String message = (String) obj;
            return true;
        }
        return false;
    }
}
