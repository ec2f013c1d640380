/*
 * Row holder that looks up a wallet item's icon, name and disconnect views once at construction
 * and keeps them in final fields for binding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView disconnectView;

    public WalletViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup must succeed: a layout missing ivIcon, tvWalletName or tvDiconnect fails the
        // not-null check and throws during construction, and a view of the wrong type throws
        // ClassCastException.
        View viewById = view.findViewById(R.id.ivIcon);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.iconView = (ImageView)viewById;
        viewById = view.findViewById(R.id.tvWalletName);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.nameView = (TextView)viewById;
        viewById = view.findViewById(R.id.tvDiconnect);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.disconnectView = (TextView)viewById;
    }

}
