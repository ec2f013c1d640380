/*
 * Click listener for the send action of a send fragment. It only null-checks the clicked view and
 * then hands control to the fragment's validate-and-send step.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SolSendClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final WalletSolSendFragment fragment;

   public SolSendClickHandler(WalletSolSendFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      this.fragment.validateAndSend();
      return Unit.INSTANCE;
   }
}
