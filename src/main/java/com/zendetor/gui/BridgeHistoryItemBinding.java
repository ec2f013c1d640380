/*
 * Holds the views of one bridge-history row as final fields: from-side and to-side chain and token
 * icons, their symbols and amounts, a status text and a time text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TransactionDetailBinding3 binds (see its constructor for the slots).
 */
public abstract class BridgeHistoryItemBinding extends ViewDataBinding {
    /**
     * The from-side chain and token icons come first, then the to-side ones; the texts follow the
     * same pairing.
     */
    public final ImageView ivFromChain;
    public final ImageView ivFromToken;
    public final ImageView ivToChain;
    public final ImageView ivToToken;
    public final TextView tvFromSymbol;
    public final TextView tvFromUIAmount;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvToSymbol;
    public final TextView tvToUiAmount;

    /**
     * The concrete binding finds the views and passes them in this order, and each is stored
     * unchanged. The 0 passed up means no observable local fields, so the row's text is set by
     * code, not by observing fields.
     */
    public BridgeHistoryItemBinding(Object bindingComponent, View root, ImageView ivFromChain, ImageView ivFromToken, ImageView ivToChain, ImageView ivToToken, TextView tvFromSymbol, TextView tvFromUIAmount, TextView tvStatus, TextView tvTime, TextView tvToSymbol, TextView tvToUiAmount) {
        super(bindingComponent, root, 0);
        this.ivFromChain = ivFromChain;
        this.ivFromToken = ivFromToken;
        this.ivToChain = ivToChain;
        this.ivToToken = ivToToken;
        this.tvFromSymbol = tvFromSymbol;
        this.tvFromUIAmount = tvFromUIAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvToSymbol = tvToSymbol;
        this.tvToUiAmount = tvToUiAmount;
    }
}
