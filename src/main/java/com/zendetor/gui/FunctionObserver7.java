/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, forwarding each changed value to
 * the function. equals and hashCode both delegate to the wrapped function, so two adapters around
 * the same function compare equal. That lets removeObserver match an observer that was created
 * separately from the same lambda.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver7 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver7(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    @Override
    public final boolean equals(Object object) {
        // The other object must be both an Observer and a FunctionAdapter; anything else,
        // including null, is unequal.
        return object instanceof Observer && object instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate()) : false;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
