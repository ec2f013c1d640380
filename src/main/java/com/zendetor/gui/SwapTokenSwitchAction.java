/*
 * Click handler on the swap screen that exchanges the selected source and destination tokens, then
 * refreshes everything that depends on the direction.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
public final class SwapTokenSwitchAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SwapActivity this$0;

    public SwapTokenSwitchAction(SwapActivity swapActivity) {
        super(1);
        this.this$0 = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // exchange the selected "from" and "to" tokens
        if (this.this$0.getViewModel().fromToken != null
                && this.this$0.getViewModel().getToToken() != null) {
            // The old source token is held in a local before it is overwritten, so it can become
            // the new destination.
            SwapTokenInfo swapTokenInfo = this.this$0.getViewModel().fromToken;
            Intrinsics.checkNotNull(swapTokenInfo);
            this.this$0.getViewModel().fromToken =
                    this.this$0.getViewModel().getToToken();
            this.this$0.getViewModel().setToToken(swapTokenInfo);
            // Both token rows are redrawn, the rate display restarts, and the entered and received
            // amounts are cleared with the countdown reset. This way no figure from the previous
            // direction stays on screen.
            this.this$0.updateTopToken();
            this.this$0.updateBottomToken();
            this.this$0.startRateDisplay();
            ((SwapBinding3) this.this$0.getBinding()).etAmount.setText("");
            this.this$0.resetCountdown();
            ((SwapBinding3) this.this$0.getBinding()).tvReceiveAmount.setText("");
        }
        return Unit.INSTANCE;
    }
}
