/*
 * Holds one final reference to a CurrencyUnitActivity, set by the constructor, with no behaviour
 * of its own.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity;

public final class CurrencyUnitActivityHolder {
    public final CurrencyUnitActivity activity;

    public CurrencyUnitActivityHolder(CurrencyUnitActivity currencyUnitActivity) {
        this.activity = currencyUnitActivity;
    }
}
