/*
 * Adapts a one-argument function into a LiveData observer, passing each changed value straight to
 * the function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function count as one observer wherever equals is used.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver3 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver3(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object n) {
        this.function.invoke(n);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other Observer that is also a FunctionAdapter matches when its delegate equals this
        // one.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
