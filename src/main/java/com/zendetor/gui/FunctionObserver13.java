package com.zendetor.gui;

import androidx.lifecycle.Observer;

import com.zendetor.core.Func;
import com.zendetor.core.Func1;
import com.zendetor.core.FuncAdapter;
import com.zendetor.core.RuntimeChecks;

/**
 * Wraps a one-argument function so it can be registered as a LiveData observer. Each change calls
 * the function with the new value.
 */
public final class FunctionObserver13 implements Observer, FuncAdapter {
    public final Func1 function;

    public FunctionObserver13(ObserverFunction f) {
        RuntimeChecks.checkParameterNotNull(f, "function");
        this.function = f;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any Observer that is also a FuncAdapter with an equal delegate, so two wrappers
        // of one function count as the same observer.
        return (obj instanceof Observer && obj instanceof FuncAdapter)
                && RuntimeChecks.areEqual(function, ((FuncAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Func getFunctionDelegate() {
        return function;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate so hash codes stay consistent with equals.
        return function.hashCode();
    }
}
