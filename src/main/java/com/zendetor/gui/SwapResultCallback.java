/*
 * Outcome callback tied to a swap screen and one chain. On failure it shows a generic error toast,
 * and on success it tells the activity that the captured chain is now selected.
 */
package com.zendetor.gui;

import com.zendetor.base.model.ResultCallback;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.utils.ToastyUtil;

import network.particle.chains.ChainInfo;

public final class SwapResultCallback implements ResultCallback {
   public final SwapActivity activity;
   public final ChainInfo chainInfo;

   public SwapResultCallback(SwapActivity activity, ChainInfo chainInfo) {
      this.activity = activity;
      this.chainInfo = chainInfo;
   }

   @Override
   public final void failure() {
      ToastyUtil.INSTANCE.showError(R.string.pn_failed);
   }

   @Override
   public final void success() {
      SwapActivity swapActivity = this.activity;
      ChainInfo info = this.chainInfo;
      int companionState = SwapActivity.classInitTrigger;
      swapActivity.onChainSelected(info);
   }
}
