/*
 * Binds a wallet list item layout of 6 slots: a card root, an icon container, an icon and three
 * text views. The constructor resolves the views once, clears the root's tag and schedules the
 * first rebind. No view is written during execution, so executeBindings only clears dirtyFlags.
 * The one variable it accepts, id 18, is cast to Integer and not kept.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletItemBinding extends DataBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding is pending until its first execute; invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rlIcon, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.tvActive, 3);
        viewIdMap.put(R.id.tvAddress, 4);
        viewIdMap.put(R.id.tvWalletName, 5);
    }

    public WalletItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 6 slots: slot 0 is the card root and slots 1 to 5 come from the id
        // map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views resolved once by mapBindings before the base binding is built.
    private WalletItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view);
        ImageView imageView = (ImageView) mapBindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[1];
        TextView textView = (TextView) mapBindings[3];
        TextView textView2 = (TextView) mapBindings[4];
        TextView textView3 = (TextView) mapBindings[5];
        ((MaterialCardView) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on a variable, so executing only marks the binding as up to date.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so a reported change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; a non-Integer value makes the cast throw
        // ClassCastException, and the value is not bound to any view.
        if (18 != i) {
            return false;
        }
        Integer index = (Integer) obj;
        return true;
    }
}
