/*
 * Data-binding base class for a token choice row with an icon and a title, bound to a token item
 * and its rate. Subclasses implement the two bind methods to set those variables. inflate builds a
 * row from pn_item_wallet_choice_swap_token using the default binding component.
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

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;

public abstract class SwapTokenItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public TokenTransferViewModelState tokenItem;
    public SplTokenJoinTokenInfoRate tokenRate;
    public final TextView title;

    public abstract void bindTokenItem(TokenTransferViewModelState tokenTransferViewModelState);

    public abstract void bindTokenRate(SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate);

    public static SwapTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller must add the row to the parent, as RecyclerView
        // adapters require.
        return (SwapTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_choice_swap_token, parent, false, bindingComponent);
    }

    public SwapTokenItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.title = textView;
    }
}
