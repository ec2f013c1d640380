/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, and each onChanged value is
 * passed straight to the function. Equality and hash code follow the wrapped function, so two
 * adapters around the same function count as the same observer, for example when an observer is
 * removed.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver2(SwapPriceCallback function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Any other Observer that exposes its function through FunctionAdapter is equal when the
      // delegates are equal, whatever its class.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
