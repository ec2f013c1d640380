/*
 * Binds the scan page layout, which has no binding expressions. mapBindings fills an eight-slot
 * array, with slot 0 the root and slots 1 to 7 found through the id table, and the private
 * constructor passes the typed views to ScannerBindingBase in that class's parameter order. The
 * dirty flags only mark a pending rebind: invalidateAll sets them and executeBindings clears them.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;

public final class ScanPageBinding extends ScannerBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so all bits are dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scannerView, 1);
        sViewsWithIds.put(R.id.ivScanForeground, 2);
        sViewsWithIds.put(R.id.tvScanTips, 3);
        sViewsWithIds.put(R.id.btScanPic, 4);
        sViewsWithIds.put(R.id.btConnectedSite, 5);
        sViewsWithIds.put(R.id.cameraPermissionDeniedPlaceholder, 6);
        sViewsWithIds.put(R.id.closeImageView, 7);
    }

    public ScanPageBinding(DataBindingComponent component, View view) {
        // The size 8 covers the highest slot, 7, which holds closeImageView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ScanPageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // If the layout has a different view type at any slot, the cast for that slot throws
        // ClassCastException.
        super(component, view, (MaterialCardView) bindings[5], (AppCompatButton) bindings[4],
                (AppCompatImageView) bindings[7], (RelativeLayout) bindings[0], (ImageView) bindings[2],
                (CodeScannerView) bindings[1], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all that a binding pass does here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
