/*
 * Abstract data binding for the search token title item, carrying one title variable that
 * subclasses apply through setTitle.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WalletSearchTokenTitleBinding extends ViewDataBinding {
    /**
     * Holds the title variable's value.
     */
    public String mTitle;

    public abstract void setTitle(String str);

    public WalletSearchTokenTitleBinding(Object obj, View view) {
        // No observable local fields are tracked, since 0 is passed.
        super(obj, view, 0);
    }

    /**
     * Inflates the layout with the default binding component; false means the parent only supplies
     * layout parameters, and the caller has to add the view itself.
     */
    public static WalletSearchTokenTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (WalletSearchTokenTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_search_token_title, viewGroup, false, defaultComponent);
    }
}
