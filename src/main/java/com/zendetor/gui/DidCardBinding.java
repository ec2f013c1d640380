/*
 * Data-binding class for a card layout with a DID text view and a copy icon, and no bound
 * variables. The constructor maps the layout's views into an array and hands the text view to
 * TextViewBinding. It then clears the root card's tag and requests the first rebind. After that,
 * dirtyFlags records whether executeBindings still has to run.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class DidCardBinding extends TextViewBinding {

    /**
     * Maps view ids to slots in the bindings array: tvDid to 1 and ivCopy to 2. Slot 0 holds the
     * root card.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
     * first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvDid, 1);
        viewIdMap.put(R.id.ivCopy, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so executing only clears the dirty state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int id, Object var) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }


    public DidCardBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, null, viewIdMap));
    }

    private DidCardBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, (TextView) bindings[1]);
        // The copy icon is mapped but not kept by the base binding
        AppCompatImageView copyIcon = (AppCompatImageView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Associates this binding with the root view.
        setRootTag(viewRoot);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

}
