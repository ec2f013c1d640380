/*
 * Data-binding class for a language list row: a MaterialCardView root holding a language text and
 * a selection-status image. It binds no variables or expressions. Its dirty flag therefore only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class LanguageItemBinding extends ViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views get id-map slots, 1 and 2; slot 0 is the root card.
        LanguageItemBinding.sViewsWithIds.put(R.id.tvLanguage, 1);
        LanguageItemBinding.sViewsWithIds.put(R.id.ivSelectStatus, 2);
    }
    
    public LanguageItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // The mapped text and image views are only read into locals and are not kept, so this
        // binding holds no references to them.
        final Object[] array = mapBindings(dataBindingComponent, view, 3, null, LanguageItemBinding.sViewsWithIds);
        final AppCompatImageView appCompatImageView = (AppCompatImageView) array[2];
        final TextView textView = (TextView) array[1];
        ((MaterialCardView) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, so hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every variable id, although nothing is stored.
        return true;
    }
}
