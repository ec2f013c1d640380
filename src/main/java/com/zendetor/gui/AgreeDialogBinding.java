/*
 * Binds a dialog layout with a close icon, title, content area, cancel button and agree button,
 * and it has no binding variables. The constructor has mapBindings fill a seven-slot array from
 * viewIdMap and passes the views to DialogNormalBinding. It then marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class AgreeDialogBinding extends DialogNormalBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.rl_content, 3);
        viewIdMap.put(R.id.content, 4);
        viewIdMap.put(R.id.btnCancel, 5);
        viewIdMap.put(R.id.btn_agree, 6);
    }

    public AgreeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private AgreeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        // The arguments are positional: agree is slot 6, cancel 5, content 4, close 1 and title 2.
        // Slot 3, the content RelativeLayout, is not passed to the superclass.
        super(bindingComponent, root, (MaterialCardView) mapped[6], (MaterialCardView) mapped[5], (TextView) mapped[4], (AppCompatImageView) mapped[1], (TextView) mapped[2]);
        MaterialCardView materialCardView = (MaterialCardView) mapped[6];
        MaterialCardView materialCardView2 = (MaterialCardView) mapped[5];
        TextView textView = (TextView) mapped[4];
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapped[1];
        RelativeLayout relativeLayout = (RelativeLayout) mapped[3];
        TextView textView2 = (TextView) mapped[2];
        ((RelativeLayout) mapped[0]).setTag(null);
        // The root's tag is cleared just above, then setRootTag stores this binding on the root
        // view.
        setRootTag(root);
        // Runs after every view is assigned, so the rebind it schedules finds them in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. The lock keeps hasPendingBindings and
            // executeBindings from seeing a half-written long.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }
}
