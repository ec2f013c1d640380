/*
 * RecyclerView row holder that looks up the currency label and the selection-state icon once, at
 * construction, so binding code can update them without repeated view lookups.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
    public final TextView currencyText;
    public final ImageView selectStatusIcon;

    public CurrencyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvCurrency);
        // These checks throw at once if the row layout lacks tvCurrency or ivSelectStatus, instead
        // of failing later when a row is bound.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.currencyText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivSelectStatus);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectStatusIcon = (ImageView) findViewById2;
    }
}
