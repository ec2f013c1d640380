package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the icon, name, address and active-state views of one wallet row. They are looked up once
 * when the holder is created, not on every bind.
 */
public final class WalletViewHolder5 extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView walletNameView;
    public final TextView addressView;
    public final TextView activeView;

    public WalletViewHolder5(View view) {
        super(view);
        com.zendetor.mpc.x3.l(view, "view");
        // Each id must exist in the row layout with the type it is cast to. A wrong type throws
        // ClassCastException here.
        View findViewById = view.findViewById(R.id.ivIcon);
        com.zendetor.mpc.x3.k(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvWalletName);
        com.zendetor.mpc.x3.k(findViewById2, "findViewById(...)");
        this.walletNameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvAddress);
        com.zendetor.mpc.x3.k(findViewById3, "findViewById(...)");
        this.addressView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvActive);
        com.zendetor.mpc.x3.k(findViewById4, "findViewById(...)");
        this.activeView = (TextView) findViewById4;
    }
}
