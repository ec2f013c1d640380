/*
 * Wraps a TokenRatesBinder as a LiveData Observer, passing each onChanged value to the function's
 * invoke. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as the same observer, for example when one is removed.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionAdapter(TokenRatesBinder tokenRatesBinder) {
        Intrinsics.checkNotNullParameter(tokenRatesBinder, "function");
        this.function = tokenRatesBinder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and then
        // only when its delegate equals this function.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: equal delegates give equal hashes.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is forwarded unchanged and the function's return value is discarded.
        this.function.invoke(obj);
    }
}
