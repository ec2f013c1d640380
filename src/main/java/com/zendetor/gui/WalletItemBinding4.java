/*
 * Declares the views of a list row with an icon, a trailing arrow and a title; a subclass sets
 * them, and the 0 passed to ViewDataBinding means no fields are watched.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WalletItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final TextView tvTitle;

    public WalletItemBinding4(Object _bindingComponent, View _root
        , ImageView ivIcon
        , AppCompatImageView ivArrow
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }
}
