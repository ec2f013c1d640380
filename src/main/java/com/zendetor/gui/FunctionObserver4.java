/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged hands each new value
 * to the function. equals and hashCode depend only on the wrapped function, so two adapters around
 * the same function count as the same observer, for example when one is removed.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import com.zendetor.core.NullChecks;
import kotlin.jvm.functions.Function1;
public final class FunctionObserver4 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver4(Function1 function) {
        NullChecks.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the other object to also be both an Observer and a FunctionAdapter; their
        // function delegates are then compared with NullChecks.areEqual.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return NullChecks.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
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
        this.function.invoke(obj);
    }
}
