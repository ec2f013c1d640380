/*
 * Abstract data binding for a hidden-token list row. It exposes the row icon and two bound
 * variables, an item and its token info, which subclasses apply through the two abstract bind
 * methods.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;

public abstract class HiddenTokenItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public PlaceholderDialog mItem;
    public SplTokenJoinTokenInfo mTokenInfo;

    public abstract void bindItem(PlaceholderDialog placeholderDialog);

    public abstract void bindTokenInfo(SplTokenJoinTokenInfo splTokenJoinTokenInfo);

    public HiddenTokenItemBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.icon = imageView;
    }

    public static HiddenTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates pn_item_wallet_hidden_token with attachToParent false and the default binding
        // component. The parent only supplies layout params; adding the root view is left to the
        // caller.
        return (HiddenTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_hidden_token, viewGroup, false, defaultComponent);
    }
}
