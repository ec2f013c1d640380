/*
 * Shows a list of currencies in a RecyclerView and marks the row whose currency equals the
 * network's current fiat coin. Each row gets an AdapterClickListener built from the adapter, the
 * row's currency and its position. onCurrencyClick stores a chosen currency as the fiat coin and
 * redraws every row, so the mark moves to it. That update happens only while listener is set.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.base.CurrencyEnum;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.AdapterClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyListAdapter extends RecyclerView.Adapter {
    /**
     * Only tested for null in onCurrencyClick; while it is null, a click leaves the fiat coin
     * unchanged.
     */
    public CurrencyUnitActivityHolder listener;
    /**
     * The list is raw, so each element is cast to CurrencyEnum when bound, and any other element
     * type fails with ClassCastException.
     */
    public List items = new ArrayList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_currency, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new CurrencyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the raw override to the typed overload; the cast holds because
        // onCreateViewHolder only creates CurrencyViewHolder.
        onBindViewHolder((CurrencyViewHolder) holder, position);
    }

    public void onBindViewHolder(CurrencyViewHolder currencyViewHolder, int position) {
        Intrinsics.checkNotNullParameter(currencyViewHolder, "viewHolder");
        CurrencyEnum currency = (CurrencyEnum) this.items.get(position);
        // An identity check is enough for enum constants. Setting GONE on the other rows also
        // clears the icon left on a recycled holder.
        if (currency == ParticleNetwork.getFiatCoin()) {
            currencyViewHolder.selectStatusIcon.setVisibility(View.VISIBLE);
        } else {
            currencyViewHolder.selectStatusIcon.setVisibility(View.GONE);
        }
        currencyViewHolder.currencyText.setText(currency.name());
        // Passes the adapter, this row's currency and its position; the trailing 2 is passed
        // unchanged.
        currencyViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, currency, position, 2));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final void onCurrencyClick(CurrencyListAdapter this$0, CurrencyEnum currency, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currency, "$currency");
        CurrencyUnitActivityHolder currencyUnitActivityHolder = this$0.listener;
        if (currencyUnitActivityHolder != null) {
            ParticleNetwork.setFiatCoin(currency);
            // A full refresh is needed because both the previously marked row and the new one
            // change their icon.
            this$0.notifyDataSetChanged();
        }
    }
}
