/*
 * Concrete binding for the send list layout. The static id table gives each view its slot in the
 * array that mapBindings fills, and the private constructor passes four of those views to
 * SendListBaseBinding. With no variables or observed fields, the dirty flag only tracks whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SendListBinding2
        extends SendListBaseBinding
{
    /**
     * Slots 2 to 5 must match the casts in the private constructor. Slot 0 is the root
     * FrameLayout, and slot 1 has no id entry.
     */
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 2);
        viewsWithIds.put(R.id.scrollView, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
        viewsWithIds.put(R.id.mcvSend, 5);
    }

    public SendListBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the view array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private SendListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[5], (RecyclerView) bindings[4], (NestedScrollView) bindings[3]);
        // All bits are set until invalidateAll, called below, lowers the flag to 1.
        this.mDirtyFlags = -1L;
        // Slot 1 is only checked for null and cast; the image view is not kept.
        Object titleIcon = bindings[1];
        if (titleIcon != null) {
            ImageView imageView = (ImageView) titleIcon;
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, even though nothing is stored.
        return true;
    }
}
