package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that DepositAddressBinding binds (see its constructor for the slots).
 */
public abstract class DepositAddressBindingBase extends ViewDataBinding {
    public final TextView slot1;
    public final AppCompatButton btCopyAddress;
    public final AppCompatImageView close;
    public final ImageView ivLogo;
    public final ImageView ivQr;
    public final TextView tvDepositSub2;

    public DepositAddressBindingBase(Object bindingComponent, View root, TextView slot1, AppCompatButton btCopyAddress, AppCompatImageView close, ImageView ivLogo, ImageView ivQr, TextView tvDepositSub2) {
        super(bindingComponent, root, 0);
        this.slot1 = slot1;
        this.btCopyAddress = btCopyAddress;
        this.close = close;
        this.ivLogo = ivLogo;
        this.ivQr = ivQr;
        this.tvDepositSub2 = tvDepositSub2;
    }
}
