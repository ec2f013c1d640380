/*
 * Adapts a one-argument function to a LiveData Observer: every changed value is passed to the
 * wrapped function, and the function's return value is discarded.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver10 implements Observer, FunctionAdapter {
  public final Function1 function;

  public FunctionObserver10(Function1 function1) {
    Intrinsics.checkNotNullParameter(function1, "function");
    this.function = function1;
  }

  /**
   * Equality is decided by the wrapped function, so two adapters around the same function compare
   * equal. hashCode below hashes that same function to stay consistent with this.
   */
  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
      return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }
    return false;
  }

  @Override // com.zendetor.core.FunctionAdapter
  public final Function getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    this.function.invoke(obj);
  }
}
