package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import com.zendetor.core.RuntimeChecks;

/**
 * Wraps a one-argument function so it can be registered as a LiveData observer. Each change calls
 * the function with the new value.
 */
public final class FunctionObserver13 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver13(Function1 f) {
        RuntimeChecks.checkParameterNotNull(f, "function");
        this.function = f;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
        // of one function count as the same observer.
        return (obj instanceof Observer && obj instanceof FunctionAdapter)
                && RuntimeChecks.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate so hash codes stay consistent with equals.
        return function.hashCode();
    }
}
