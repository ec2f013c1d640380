/*
 * One-argument callback that shows an integer progress value on the NFT detail fragment's progress
 * bar, making the bar visible while loading and hiding it once progress reaches 100.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ProgressUpdateLambda extends Lambda<Unit> implements Function1<Object, Unit> {
   public final EvmWalletNftDetailFragment fragment;

   public ProgressUpdateLambda(EvmWalletNftDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object p1) {
      // The boxed Kotlin argument is unboxed through Number, so any numeric type is accepted.
      this.invoke(((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int it) {
      // Visibility 0 is View.VISIBLE; the bar is only switched on when it is not already shown.
      if (((NftDetailBinding)this.fragment.getBinding()).progressBar.getVisibility() != 0) {
         ((NftDetailBinding)this.fragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
      }

      ((NftDetailBinding)this.fragment.getBinding()).progressBar.setProgress(it);
      // Example: 99 keeps the bar visible, 100 hides it; INVISIBLE keeps its layout space.
      if (it > 99) {
         ((NftDetailBinding)this.fragment.getBinding()).progressBar.setVisibility(View.INVISIBLE);
      }

   }
}
