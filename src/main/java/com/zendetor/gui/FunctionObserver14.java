/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer. It also exposes the function
 * through FunctionAdapter, so equality and hashing follow the wrapped function, not the wrapper.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver14 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver14(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter and wraps an equal function counts as equal.
        // This keeps equals consistent with hashCode.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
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
    public final void onChanged(Object obj) {
        // Each change value is passed straight to the function, and its result is discarded.
        this.function.invoke(obj);
    }
}
