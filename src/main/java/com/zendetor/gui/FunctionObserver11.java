/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to that function.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
public final class FunctionObserver11 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver11(Function1 function1) {
        RuntimeChecks.checkParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when they wrap equal functions, so the same function wrapped
        // twice counts as the same observer; hashCode uses the same delegate to keep the equals
        // contract.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? RuntimeChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
