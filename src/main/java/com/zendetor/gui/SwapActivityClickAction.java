/*
 * A click handler that asks for a fresh swap quote unless a quote is already loading or a fusion
 * request is pending.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.utils.ToastyUtil;

public final class SwapActivityClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
  public final SwapActivity activity;

  public SwapActivityClickAction(SwapActivity swapActivity) {
    super(1);
    this.activity = swapActivity;
  }

  @Override // com.zendetor.core.Function1
  public final Unit invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    // Taps while a quote is loading do nothing; the flag set below keeps later taps here until
    // something clears it.
    if (!this.activity.getViewModel().getQuoteLoading()) {
      SwapActivity swapActivity = this.activity;
      // While a fusion request is outstanding, the user gets an error toast and no quote is
      // requested.
      if (swapActivity.getFusionRequested()) {
        ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
        String string = swapActivity.getString(R.string.pn_fusion_tips);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        toastyUtil.showError(string);
      } else {
        swapActivity.dimSwapButton();
        this.activity.resetCountdown();
        // Loading is marked before refreshQuote, so a second tap during the request is stopped by
        // the guard above.
        this.activity.getViewModel().setQuoteLoading(true);
        // After the refresh starts, the mode buttons are updated and the rate text is reset to a
        // dash.
        this.activity.refreshQuote();
        this.activity.updateModeButtons();
        ((SwapBinding3) this.activity.getBinding()).rateText.setText("-");
      }
    }
    return Unit.INSTANCE;
  }
}
