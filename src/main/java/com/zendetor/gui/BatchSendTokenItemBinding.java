/*
 * Holds the views of one token row as final fields: an amount text, an editable amount, an icon, a
 * symbol and a max text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that NftBatchSendBinding2 binds (see its constructor for the slots).
 */
public abstract class BatchSendTokenItemBinding extends ViewDataBinding {
    public final TextView amount;
    public final AppCompatEditText etUiAmount;
    public final ImageView ivIcon;
    public final TextView symbol;
    public final TextView tvMax;

    /**
     * The five views are stored unchanged in the order given, and the 0 passed up means no
     * observable local fields.
     */
    public BatchSendTokenItemBinding(Object bindingComponent, View root, TextView amount, AppCompatEditText etUiAmount, ImageView ivIcon, TextView symbol, TextView tvMax) {
        super(bindingComponent, root, 0);
        this.amount = amount;
        this.etUiAmount = etUiAmount;
        this.ivIcon = ivIcon;
        this.symbol = symbol;
        this.tvMax = tvMax;
    }
}
