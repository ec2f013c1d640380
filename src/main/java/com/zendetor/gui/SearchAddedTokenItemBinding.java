/*
 * Base binding for one added-token row in wallet search: it holds the icon view plus the row's
 * token and view model, which subclasses set through the abstract setters.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;

public abstract class SearchAddedTokenItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public SplTokenJoinTokenInfo tokenInfo;
    public SeparateAddressInitializer viewModel;
    public SearchAddedTokenItemBinding(Object obj, View view, ImageView imageView) {
        // The 0 means this binding observes no local fields.
        super(obj, view, 0);
        this.icon = imageView;
    }

    public static SearchAddedTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The row is inflated without attaching it to the parent, which leaves attachment to the
        // RecyclerView.
        return (SearchAddedTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_search_added_token, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTokenInfo(SplTokenJoinTokenInfo splTokenJoinTokenInfo);

    public abstract void setViewModel(SeparateAddressInitializer separateAddressInitializer);
}
