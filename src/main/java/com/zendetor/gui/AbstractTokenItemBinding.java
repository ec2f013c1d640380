/*
 * Binding for one wallet-token row. The logo and name views are fixed at construction, while the
 * token data and holder item are binding variables set through the abstract setters.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

public abstract class AbstractTokenItemBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public TokenInfoJoinSplTokenRates tokenInfo;
    public TripleQueueHolder item;
    public final TextView tvName;

    public abstract void setItem(TripleQueueHolder tripleQueueHolder);

    public abstract void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates);

    public AbstractTokenItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.ivLogo = imageView;
        this.tvName = textView;
    }

    public static AbstractTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the token row layout without attaching it to viewGroup, which only supplies
        // layout parameters, so the caller, such as a list adapter, adds the view itself.
        return (AbstractTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_token, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
