/*
 * Data binding for a connect dialog layout. A static table maps view IDs to slots in the array
 * returned by mapBindings, and the constructor hands those views to the parent binding. A single
 * pending-flags word, guarded by this object's lock, records whether a rebind is owed. No view is
 * bound to a variable, so executeBindings only clears the flags that invalidateAll sets.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConnectDialogBinding extends ConnectSwitchChainBinding {
    /**
     * Maps view resource IDs to their index in the mapped-views array; indexes 0 and 1 are left
     * out of the table, and the constructor reads them as the root FrameLayout and an optional
     * view.
     */
    public static final SparseIntArray idToColumnMap;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 2.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToColumnMap = sparseIntArray;
        sparseIntArray.put(R.id.close, 2);
        idToColumnMap.put(R.id.icon, 3);
        idToColumnMap.put(R.id.tvWebSiteOrName, 4);
        idToColumnMap.put(R.id.tvFromChainName, 5);
        idToColumnMap.put(R.id.ivToChain, 6);
        idToColumnMap.put(R.id.tvToChainName, 7);
        idToColumnMap.put(R.id.guideline2, 8);
        idToColumnMap.put(R.id.ivFromChain, 9);
        idToColumnMap.put(R.id.btCancel, 10);
        idToColumnMap.put(R.id.btConnect, 11);
    }

    public ConnectDialogBinding(DataBindingComponent component, View view) {
        // 12 is the size of the mapped array, slots 0 through 11, the top entry being 11 for
        // btConnect.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, idToColumnMap));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private ConnectDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: slot 10 (btCancel)
        // goes first and slot 4 (tvWebSiteOrName) last; a view of the wrong type makes its cast
        // throw ClassCastException during inflation.
        super(component, view, (AppCompatButton) bindings[10], (AppCompatButton) bindings[11], (AppCompatImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);
        Guideline guideline = (Guideline) bindings[8];
        Object loading = bindings[1];
        if (loading != null) {
            ImageView extraView = (ImageView) (View) loading;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding, then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks everything as bound.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is the only flag this binding sets; it is written under the lock, while
            // requestRebind is called outside it.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable ID 7 is accepted and any other ID returns false; a value that is not a
        // String makes the cast throw.
        if (7 != variableId) {
            return false;
        }
        String toChainName = (String) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldId, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
