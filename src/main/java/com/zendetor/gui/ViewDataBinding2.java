package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TransactionDetailBinding binds (see its constructor for the slots).
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final ImageView ivFromChain;
    public final ImageView ivFromToken;
    public final AppCompatImageView ivQueryDetail;
    public final ImageView ivToChain;
    public final ImageView ivToToken;
    public final TextView tvFrom;
    public final TextView tvFromAddress;
    public final TextView tvFromSymbol;
    public final TextView tvFromUIAmount;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTo;
    public final TextView tvToAddress;
    public final TextView tvToSymbol;
    public final TextView tvToUiAmount;
    public final TextView tvTx1;
    public final TextView tvTx1Value;
    public final TextView tvTx2;
    public final TextView tvTx2Value;

    public ViewDataBinding2(Object bindingComponent, View root, AppCompatImageView ivClose, ImageView ivFromChain, ImageView ivFromToken, AppCompatImageView ivQueryDetail, ImageView ivToChain, ImageView ivToToken, TextView tvFrom, TextView tvFromAddress, TextView tvFromSymbol, TextView tvFromUIAmount, TextView tvStatus, TextView tvTime, TextView tvTo, TextView tvToAddress, TextView tvToSymbol, TextView tvToUiAmount, TextView tvTx1, TextView tvTx1Value, TextView tvTx2, TextView tvTx2Value) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.ivFromChain = ivFromChain;
        this.ivFromToken = ivFromToken;
        this.ivQueryDetail = ivQueryDetail;
        this.ivToChain = ivToChain;
        this.ivToToken = ivToToken;
        this.tvFrom = tvFrom;
        this.tvFromAddress = tvFromAddress;
        this.tvFromSymbol = tvFromSymbol;
        this.tvFromUIAmount = tvFromUIAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTo = tvTo;
        this.tvToAddress = tvToAddress;
        this.tvToSymbol = tvToSymbol;
        this.tvToUiAmount = tvToUiAmount;
        this.tvTx1 = tvTx1;
        this.tvTx1Value = tvTx1Value;
        this.tvTx2 = tvTx2;
        this.tvTx2Value = tvTx2Value;
    }
}
