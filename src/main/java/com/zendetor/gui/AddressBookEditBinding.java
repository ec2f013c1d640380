/*
 * Binds the address book edit layout by putting each view id in a slot of a 16-entry bindings
 * array and passing the typed views to NewAddressBinding. The public constructor calls
 * mapBindings. The private constructor then casts each slot, clears the root's tag, stores this
 * binding on the root and marks the binding dirty. The only state is one dirty flag: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings
 * reports whether it is nonzero. The binding has no variables or observed fields, so setVariable
 * and onFieldChange do nothing.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class AddressBookEditBinding extends NewAddressBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; for example R.id.etAddress
     * lands in slot 8, which the private constructor casts to EditText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding reads as dirty before the first invalidateAll; only 0 counts as
     * clean.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tvAddressTips, 6);
        sViewsWithIds.put(R.id.mcvAddress, 7);
        sViewsWithIds.put(R.id.etAddress, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.tv_address_error, 10);
        sViewsWithIds.put(R.id.mcvName, 11);
        sViewsWithIds.put(R.id.etName, 12);
        sViewsWithIds.put(R.id.btDelete, 13);
        sViewsWithIds.put(R.id.mcvSave, 14);
        sViewsWithIds.put(R.id.btSave, 15);
    }

    public AddressBookEditBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the array size, one more than slot 15, which holds btSave.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    // Bindings are mapped once and shared by all views of the layout
    private AddressBookEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[13], (EditText) bindings[8], (EditText) bindings[12], (AppCompatImageView) bindings[3], (ImageView) bindings[5], (AppCompatImageView) bindings[9], (MaterialCardView) bindings[7], (MaterialCardView) bindings[11], (MaterialCardView) bindings[14], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(view);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound from variables, so executing the bindings only marks the binding
            // clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and reports it as handled without storing the value.
        return true;
    }
}
