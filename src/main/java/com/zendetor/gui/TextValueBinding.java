/*
 * Binds one title string to the text view of a small layout. setTitle, or setVariable with id 19,
 * stores the title and sets bit 1 of pendingFlags; invalidateAll sets bit 2; executeBindings takes
 * and clears the flags under the lock and writes the title to the view when either bit is set.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextValueBinding extends WalletSearchTokenTitleBinding {
    public long pendingFlags = -1;
    public final TextView textView;

    public TextValueBinding(DataBindingComponent dataBindingComponent, View view) {
        // With no id map, the two slots hold the root layout in 0 and the text view in 1, as the
        // casts below expect.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private TextValueBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        RelativeLayout rl = (RelativeLayout) bindings[0];
        rl.setTag(null);
        TextView textView2 = (TextView) bindings[1];
        this.textView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        // The flags become 2, so the first executeBindings writes the current title, null if none
        // was set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.WalletSearchTokenTitleBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String str2 = this.mTitle;
        // Mask 3 covers both bits: after construction the flags are 2 and the text is written;
        // after only setTitle they are 1 and it is written too.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.WalletSearchTokenTitleBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.WalletSearchTokenTitleBinding
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.WalletSearchTokenTitleBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // com.zendetor.gui.WalletSearchTokenTitleBinding
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // Id 19 is the same id setVariable routes here.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, com.zendetor.gui.WalletSearchTokenTitleBinding
    public boolean setVariable(int i, Object obj) {
        if (19 != i) {
            return false;
        }
        setTitle((String) obj);
        return true;
    }
}
