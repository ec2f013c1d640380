/*
 * Data-binding base class for an EVM transaction row. It exposes the row's icon, status, title,
 * subtitle, amount and time views. It declares abstract binders for the transaction info and
 * token-rate view model, and a factory that inflates the row layout.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

public abstract class TransEvmItemBinding extends ViewDataBinding {
    public final AppCompatImageView statusIcon;
    public final TextView amountText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final ImageView iconView;
    /**
     * These fields hold the binding's variables, and the generated subclass is expected to fill
     * them through the abstract binders.
     */
    public TransInfoEvm transInfo;
    public StateViewModel tokenRates;

    public TransEvmItemBinding(Object bindingComponent, View view, ImageView iconView, AppCompatImageView statusIcon, TextView titleText, TextView subtitleText, TextView amountText, TextView timeText) {
        // No observable local fields are tracked, hence 0.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    public abstract void bindTokenRates(StateViewModel tokenRates);

    public abstract void bindTransInfo(TransInfoEvm transInfo);

    public static TransEvmItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToParent false, so the caller adds the root view to the container.
        // The default binding component is used.
        return (TransEvmItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_token_trans_evm, container, false, DataBindingUtil.getDefaultComponent());
    }
}
