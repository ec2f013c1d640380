/*
 * Click handler for the swap screen that ignores its argument and opens an information dialog
 * about price impact.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class PriceImpactInfoClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public PriceImpactInfoClick(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The title and body are string resources resolved through the activity, so they follow
        // its configuration. The dialog is shown through the activity's support fragment manager.
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        String string = this.activity.getString(R.string.pn_price_impact_title);
        String string2 = this.activity.getString(R.string.pn_price_impact_content);
        DialogUtils.showInfoDialog(supportFragmentManager, string, string2);
        return Unit.INSTANCE;
    }
}
