/*
 * RecyclerView holder that looks up the tvWalletTitle text view once, when the item view is
 * created.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public WalletTitleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvWalletTitle);
        // A layout without tvWalletTitle fails here rather than later at bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}
