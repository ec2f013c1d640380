/*
 * Row holder for a wallet list: it looks up the icon, wallet name, address and active-label views
 * once in the constructor. It keeps them in fields so binding code can reuse them without further
 * lookups.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WalletViewHolder5 extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView walletNameView;
    public final TextView addressView;
    public final TextView activeView;

    public WalletViewHolder5(View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.ivIcon);
        // Each lookup must find its view: a missing ID fails here on the Kotlin null check, and a
        // view of the wrong type fails on the cast, rather than either failing later during
        // binding.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvWalletName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.walletNameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvAddress);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.addressView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvActive);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.activeView = (TextView) findViewById4;
    }
}
