/*
 * Holds a chain list row's name label, icon and selection marker, looked up once so the adapter
 * can bind rows without repeated view searches.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChainViewHolder extends RecyclerView.ViewHolder {
    public final TextView chainName;
    public final ImageView chainIcon;
    public final ImageView selectStatus;

    public ChainViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup must find its view in the row layout; a missing id makes the null check
        // throw NullPointerException before the cast.
        View viewFindViewById = view.findViewById(R.id.tvChainName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.chainName = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.ivChainIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.chainIcon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.ivSelectStatus);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.selectStatus = (ImageView) viewFindViewById3;
    }
}
