/*
 * Base binding for a token row in the wallet token picker: it exposes the row's icon and name
 * views and two variables, item and tokenInfo, which concrete subclasses set through the abstract
 * setters.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

public abstract class WalletChoiceTokenItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public TokenTransferViewModelState item;
    public final TextView nameText;
    public TokenInfoJoinSplTokenRates tokenInfo;

    public WalletChoiceTokenItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.nameText = textView;
    }

    public static WalletChoiceTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false, so the returned row is not yet added to viewGroup; the default
        // DataBindingComponent is used because none is passed in.
        return (WalletChoiceTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_choice_token, viewGroup, false, defaultComponent);
    }

    public abstract void setItem(TokenTransferViewModelState tokenChoiceItem);

    public abstract void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates);
}
