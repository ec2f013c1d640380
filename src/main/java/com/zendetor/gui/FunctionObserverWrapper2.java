/*
 * Adapts a one-argument function into a LiveData observer that forwards each changed value to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper2 implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserverWrapper2(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // com.zendetor.core.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required, so a plain Observer without a function delegate never
        // equals this wrapper.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
