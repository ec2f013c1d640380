/*
 * RecyclerView holder for a wallet-list row. It caches the title TextView once when the holder is
 * created, so binding code does not have to look it up again.
 */
package com.zendetor.gui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletViewHolder3 extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public WalletViewHolder3(android.view.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout must contain tvWalletTitle. A missing id makes the null check throw during
        // construction.
        android.view.View findViewById = view.findViewById(R.id.tvWalletTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}
