package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
/**
 * Click handler that swaps the selected from and to tokens on the swap screen.
 */
public final class SwapTokenSwitchAction extends Lambda implements Function1<Object, Unit> {

    public final SwapActivity this$0;

    public SwapTokenSwitchAction(SwapActivity swapActivity) {
        super(1);
        this.this$0 = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // exchange the selected "from" and "to" tokens
        if (((SwapQuoteViewModel) ((Lazy) this.this$0.viewModelDelegate).getValue()).fromToken != null
                && ((SwapQuoteViewModel) ((Lazy) this.this$0.viewModelDelegate).getValue()).toToken != null) {
            // Swaps only when both sides are selected, otherwise the click does nothing. The local
            // holds the old from token during the exchange.
            SwapTokenInfo swapTokenInfo = ((SwapQuoteViewModel) ((Lazy) this.this$0.viewModelDelegate).getValue()).fromToken;
            Intrinsics.checkNotNull(swapTokenInfo);
            ((SwapQuoteViewModel) ((Lazy) this.this$0.viewModelDelegate).getValue()).fromToken =
                    ((SwapQuoteViewModel) ((Lazy) this.this$0.viewModelDelegate).getValue()).toToken;
            ((SwapQuoteViewModel) ((Lazy) this.this$0.viewModelDelegate).getValue()).toToken = swapTokenInfo;
            // Both token views and the balance are redrawn. The typed amount and the quote are
            // then cleared because they belonged to the previous direction.
            this.this$0.showFromToken();
            this.this$0.showToToken();
            this.this$0.updateBalance();
            ((SwapActivityBinding) this.this$0.getBinding()).etFromAmount.setText("");
            this.this$0.resetQuote();
            ((SwapActivityBinding) this.this$0.getBinding()).etToAmount.setText("");
        }
        return Unit.INSTANCE;
    }
}
