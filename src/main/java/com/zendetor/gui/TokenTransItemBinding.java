/*
 * Binding base for one token transaction row that holds a status icon and four text views.
 * Subclasses set the transInfo and viewModel fields through the abstract bind methods. inflate
 * uses the default binding component and inflates pn_item_wallet_token_trans without attaching it
 * to the parent, so the list can add the row itself.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.table.TransInfo;

public abstract class TokenTransItemBinding extends ViewDataBinding {
    public final AppCompatImageView ivStatus;
    public final TextView tvAmount;
    public final TextView tvCounterparty;
    public final TextView tvTime;
    public final TextView tvType;
    public TransInfo transInfo;
    public StateViewModel2 viewModel;

    public TokenTransItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // 0 is the count of observable local fields.
        super(obj, view, 0);
        this.ivStatus = appCompatImageView;
        this.tvAmount = textView;
        this.tvCounterparty = textView2;
        this.tvTime = textView3;
        this.tvType = textView4;
    }

    public static TokenTransItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because a RecyclerView row must be added by the list, not by the
        // inflater.
        return (TokenTransItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_token_trans, viewGroup, false, defaultComponent);
    }

    public abstract void bindTransInfo(TransInfo transInfo);

    public abstract void bindViewModel(StateViewModel2 stateViewModel2);
}
