/*
 * Binds a layout whose root is a FrameLayout holding a close image and cancel and delete buttons,
 * and hands those views to the ActionButtonsBinding base. The static table maps view ids to slots
 * in the array that mapBindings fills, and the private constructor reads the views back out of
 * those slots. The binding has no bound expressions, so a rebind only clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CancelDeleteBinding extends ActionButtonsBinding {
    /**
     * Maps close, btCancel and btDelete to slots 2, 3 and 4; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.btCancel, 3);
        sparseIntArray.put(R.id.btDelete, 4);
    }

    public CancelDeleteBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 5 sizes the array for slots 0 through 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private CancelDeleteBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatButton) objArr[3], (AppCompatButton) objArr[4], (AppCompatImageView) objArr[2]);
        this.mDirtyFlags = -1L;
        Object obj = objArr[1];
        if (obj != null) {
            ImageView imageView = (ImageView) (View) obj;
        }
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding sets. executeBindings resets the flags to zero
            // without reading them, so hasPendingBindings turns false after one pass.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Only variable id 7 is accepted. A non-null value that is not a String throws
        // ClassCastException at the cast.
        if (7 == i10) {
            String str = (String) obj;
            return true;
        }
        return false;
    }
}
