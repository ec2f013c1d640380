package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zendetor.gui.view.BlockiesIdenticon;

/**
 * Views of the layout that ConnectWalletBinding binds (see its constructor for the slots).
 */
public abstract class ConnectApproveBinding extends ViewDataBinding {
    public final AppCompatButton btCancel;
    public final AppCompatButton btConnect;
    public final AppCompatImageView close;
    public final ImageView icon;
    public final BlockiesIdenticon ivAddressIcon;
    public final TextView tvAccount;
    public final TextView tvAddress;
    public final TextView tvWebSiteOrName;

    public ConnectApproveBinding(Object bindingComponent, View root, AppCompatButton btCancel, AppCompatButton btConnect, AppCompatImageView close, ImageView icon, BlockiesIdenticon ivAddressIcon, TextView tvAccount, TextView tvAddress, TextView tvWebSiteOrName) {
        super(bindingComponent, root, 0);
        this.btCancel = btCancel;
        this.btConnect = btConnect;
        this.close = close;
        this.icon = icon;
        this.ivAddressIcon = ivAddressIcon;
        this.tvAccount = tvAccount;
        this.tvAddress = tvAddress;
        this.tvWebSiteOrName = tvWebSiteOrName;
    }
}
