/*
 * Error callback for the swap screen. It resets quote state, shows or hides the warning view by
 * chain, clears the view model's _quote flag and requests a fresh quote.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class SwapErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public SwapErrorHandler(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Throwable error = (Throwable) obj;
        SwapActivity.resetQuoteState(this.activity);
        SwapActivity swapActivity = this.activity;
        // On a Solana chain the warning view is hidden with GONE, taking no space; on any other
        // chain it is shown.
        if (ParticleNetwork.INSTANCE.getChainInfo().isSolanaChain()) {
            ((ActivitySwapBinding) swapActivity.getBinding()).warningView.setVisibility(View.GONE);
        } else {
            ((ActivitySwapBinding) swapActivity.getBinding()).warningView.setVisibility(View.VISIBLE);
        }
        ((SwapQuoteViewModel) ((Lazy) swapActivity.viewModel$delegate).getValue())._quote = false;
        // The flag is cleared before refreshQuote, so the refresh starts with it false.
        swapActivity.refreshQuote();
        return Unit.INSTANCE;
    }
}
