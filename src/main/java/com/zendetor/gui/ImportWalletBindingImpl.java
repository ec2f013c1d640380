/*
 * Data-binding implementation for the import-wallet layout. mapBindings collects the layout's
 * views into a 16-slot array, using the static id map for slots 3 to 15. The private constructor
 * then hands those slots to the base binding in its constructor order. The layout declares no
 * variables, so executeBindings only clears the pending flag that invalidateAll set and that
 * hasPendingBindings reports.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class ImportWalletBindingImpl extends ImportWalletBinding2 {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The starting value is non-zero, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long pendingFlags = -1L;

    static {
        // Each index must match the cast used for the same slot in the private constructor.
        // Changing one without the other breaks the casts.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.ivClose, 4);
        viewIdMap.put(R.id.rlChooseNetwork, 5);
        viewIdMap.put(R.id.ivChainIcon, 6);
        viewIdMap.put(R.id.tvChainName, 7);
        viewIdMap.put(R.id.ivArrow, 8);
        viewIdMap.put(R.id.tvPrivateKey, 9);
        viewIdMap.put(R.id.mcvPrivateKey, 10);
        viewIdMap.put(R.id.etPrivateKey, 11);
        viewIdMap.put(R.id.tvWalletName, 12);
        viewIdMap.put(R.id.mcvWalletName, 13);
        viewIdMap.put(R.id.etWalletName, 14);
        viewIdMap.put(R.id.btLogin, 15);
    }

    public ImportWalletBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 16 covers slots 0 to 15. It must grow if a new id is mapped to a
        // higher index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewIdMap));
    }

    private ImportWalletBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The argument order here must follow the base class constructor. For example, slot 15 is
        // the login button and slot 1 is the RelativeLayout.
        super(dataBindingComponent, view, (AppCompatButton) objArr[15], (AppCompatEditText) objArr[11], (AppCompatEditText) objArr[14], (AppCompatImageView) objArr[8], (ImageView) objArr[6], (AppCompatImageView) objArr[4], (MaterialCardView) objArr[10], (MaterialCardView) objArr[13], (MaterialCardView) objArr[5], (RelativeLayout) objArr[1], (TextView) objArr[7]);
        AppCompatButton btLogin = (AppCompatButton) objArr[15];
        AppCompatEditText etPrivateKey = (AppCompatEditText) objArr[11];
        AppCompatEditText etWalletName = (AppCompatEditText) objArr[14];
        AppCompatImageView ivArrow = (AppCompatImageView) objArr[8];
        ImageView ivChainIcon = (ImageView) objArr[6];
        AppCompatImageView ivClose = (AppCompatImageView) objArr[4];
        MaterialCardView mcvPrivateKey = (MaterialCardView) objArr[10];
        MaterialCardView mcvWalletName = (MaterialCardView) objArr[13];
        MaterialCardView rlChooseNetwork = (MaterialCardView) objArr[5];
        RelativeLayout contentLayout = (RelativeLayout) objArr[1];
        Toolbar toolbar = (Toolbar) objArr[3];
        TextView tvChainName = (TextView) objArr[7];
        TextView tvPrivateKey = (TextView) objArr[9];
        TextView tvWalletName = (TextView) objArr[12];
        ((ConstraintLayout) objArr[0]).setTag(null);
        Object obj = objArr[2];
        if (obj != null) {
            ImageView imageView = (ImageView) (View) obj;
        }
        this.layoutBottom.setTag(null);
        // Tags the root view so it maps back to this binding, and invalidateAll then schedules the
        // first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, running the bindings only marks nothing as pending.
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
            this.pendingFlags = 1;
        }
        // The flag is set under the lock before the rebind request, so a pass that runs next sees
        // the pending state.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object arg0, int i) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object arg1) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
