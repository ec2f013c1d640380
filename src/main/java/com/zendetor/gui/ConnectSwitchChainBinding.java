/*
 * Gives typed access to the views of a layout that shows a from-chain and a to-chain, each with an
 * icon and a name, together with a host label, an icon, a close icon and cancel and connect
 * buttons. Each reference is final and set once, and the binding tracks no observable fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ConnectDialogBinding binds (see its constructor for the slots).
 */
public abstract class ConnectSwitchChainBinding extends ViewDataBinding {
    public final AppCompatButton btCancel;
    public final AppCompatButton btConnect;
    public final AppCompatImageView ivClose;
    public final ImageView icon;
    public final ImageView ivFromChain;
    public final ImageView ivToChain;
    public final TextView tvFromChainName;
    public final TextView tvToChainName;
    public final TextView tvHost;

    /**
     * Three ImageView and three TextView arguments come in by position, so passing ivToChain where
     * ivFromChain belongs compiles but swaps the two chains on screen.
     */
    public ConnectSwitchChainBinding(Object bindingComponent, View root, AppCompatButton btCancel, AppCompatButton btConnect, AppCompatImageView ivClose, ImageView icon, ImageView ivFromChain, ImageView ivToChain, TextView tvFromChainName, TextView tvToChainName, TextView tvHost) {
        super(bindingComponent, root, 0);
        this.btCancel = btCancel;
        this.btConnect = btConnect;
        this.ivClose = ivClose;
        this.icon = icon;
        this.ivFromChain = ivFromChain;
        this.ivToChain = ivToChain;
        this.tvFromChainName = tvFromChainName;
        this.tvToChainName = tvToChainName;
        this.tvHost = tvHost;
    }
}
