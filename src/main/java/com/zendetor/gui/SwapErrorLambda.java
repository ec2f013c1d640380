/*
 * Error callback for the swap screen that ignores the Throwable it receives and calls
 * SwapActivity.handleError, returning Unit so it fits a Kotlin one-argument function type.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SwapErrorLambda extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SwapActivity activity;

   public SwapErrorLambda(SwapActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      this.activity.handleError();
   }
}
