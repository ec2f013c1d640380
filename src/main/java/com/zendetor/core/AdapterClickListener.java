/*
 * Routes a click on a list row to the adapter that built it. The flag chosen at construction
 * decides whether the stored item is handled as a chain, a language or a currency entry, and the
 * item, position and clicked view are passed on to that adapter's handler.
 */
package com.zendetor.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.base.CurrencyEnum;
import com.zendetor.base.LanguageEnum;
import com.zendetor.gui.ChainListAdapter;
import com.zendetor.gui.CurrencyListAdapter;
import com.zendetor.gui.LanguageAdapter;

import network.particle.chains.ChainInfo;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 for chains, 1 for languages, any other value for
     * currencies. It also fixes which casts of adapter and item must succeed.
     */
    public final int flag;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;

    /**
     * Note the argument order: the row position comes before the flag.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, Object obj, int i, int i2) {
        this.flag = i2;
        this.adapter = adapter;
        this.item = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0: {
                ChainInfo info = (ChainInfo) this.item;
                ((ChainListAdapter) this.adapter).onChainClicked(info, view);
                return;
            }
            case 1: {
                LanguageEnum info = (LanguageEnum) this.item;
                int position = this.position;
                LanguageAdapter.Companion.onItemClick((LanguageAdapter) this.adapter, info, position, view);
                return;
            }
            default: {
                CurrencyEnum info = (CurrencyEnum) this.item;
                int position = this.position;
                CurrencyListAdapter.onCurrencyClick((CurrencyListAdapter) this.adapter, info, position, view);
                return;
            }
        }
    }
}
