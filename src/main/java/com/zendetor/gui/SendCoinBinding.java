/*
 * Data binding for the send-coin screen that hands its toolbar, address and amount inputs, fee
 * labels and send button to the base binding, and binds one label text. setLabelText and
 * invalidateAll mark bits in mDirtyFlags and request a rebind; executeBindings reads and clears
 * those bits under the lock, then writes the label text into textLabel when either bit is set.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

public final class SendCoinBinding extends WalletSolSendBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to slots 3 to 24 of the 25-slot bindings array; slots 0 to 2 are cast in the
     * constructor without entries here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rlToken, 6);
        sViewsWithIds.put(R.id.ivToken, 7);
        sViewsWithIds.put(R.id.mcvTo, 8);
        sViewsWithIds.put(R.id.iv_address_book, 9);
        sViewsWithIds.put(R.id.iv_scan, 10);
        sViewsWithIds.put(R.id.etAddress, 11);
        sViewsWithIds.put(R.id.tv_recent, 12);
        sViewsWithIds.put(R.id.tv_click_to_add, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.tvSendCoinMax, 15);
        sViewsWithIds.put(R.id.mcvAmount, 16);
        sViewsWithIds.put(R.id.etSendAmount, 17);
        sViewsWithIds.put(R.id.sendCoinUsd, 18);
        sViewsWithIds.put(R.id.tv_txt_free, 19);
        sViewsWithIds.put(R.id.tv_free_coin, 20);
        sViewsWithIds.put(R.id.tvFreeUsd, 21);
        sViewsWithIds.put(R.id.mcvSend, 22);
        sViewsWithIds.put(R.id.tvSend, 23);
        sViewsWithIds.put(R.id.lottieLoading, 24);
    }

    public SendCoinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private SendCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base binding expects, so a layout change that alters a
        // view's type throws ClassCastException here.
        super(bindingComponent, root, (AppCompatEditText) bindings[11], (EditText) bindings[17], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[10], (ImageView) bindings[7], (LottieAnimationView) bindings[24], (MaterialCardView) bindings[16], (MaterialCardView) bindings[22], (MaterialCardView) bindings[8], (RelativeLayout) bindings[6], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[21], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[14];
        TextView textView2 = (TextView) bindings[20];
        TextView textView3 = (TextView) bindings[23];
        TextView textView4 = (TextView) bindings[5];
        TextView textView5 = (TextView) bindings[19];
        Toolbar toolbar = (Toolbar) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        Object imageBinding = bindings[2];
        // Slot 2 may be empty, so it is checked before the cast.
        if (imageBinding != null) {
            ImageView imageView = (ImageView) (View) imageBinding;
        }
        textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized(this) {
            // Bit 4 marks the label text dirty and is combined with any bits already pending.
            this.mDirtyFlags |= 4L;
        }
        // 23 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the full-invalidation bit; executeBindings treats it like a label change.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 22, 13 and 23 return true, but only 23 reaches a view, through setLabelText; any
        // other id returns false.
        if (22 == variableId) {
            TokenInfoJoinSplTokenRates tokenRates = (TokenInfoJoinSplTokenRates) variable;
        } else if (13 == variableId) {
            String text = (String) variable;
        } else {
            if (23 != variableId) {
                return false;
            }
            setLabelText((String) variable);
        }
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String labelText = this.labelText;
        // 0xc covers bits 4 and 8: after construction the flags are 8, and 8 & 12 is 8, so the
        // label is written; after only setLabelText the flags are 4 and it is written too.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(textLabel, labelText);
        }
    }
}
