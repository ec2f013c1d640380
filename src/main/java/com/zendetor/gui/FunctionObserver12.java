/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to it.
 * Equality and hashing use the wrapped function, so two adapters around the same function count as
 * one observer.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver12 implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final int hashCode() {
        // Matches equals, because both use the delegate function.
        return this.getFunctionDelegate().hashCode();
    }

    public FunctionObserver12(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; any other
        // observer never is.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

}
