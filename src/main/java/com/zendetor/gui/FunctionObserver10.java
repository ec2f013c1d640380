package com.zendetor.gui;

import androidx.lifecycle.Observer;

import com.zendetor.core.Function1;
import com.zendetor.core.FunctionAdapter;
import com.zendetor.core.FunctionBase;
import com.zendetor.core.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer.
 */
public final class FunctionObserver10 implements Observer, FunctionAdapter {
  public final Function1 function;

  public FunctionObserver10(ObserverFunction function1) {
    Intrinsics.checkNotNullParameter(function1, "function");
    this.function = function1;
  }

  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
      return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }
    return false;
  }

  @Override // com.zendetor.core.FunctionAdapter
  public final FunctionBase getFunctionDelegate() {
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
