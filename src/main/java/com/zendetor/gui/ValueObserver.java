/*
 * LiveData observer that passes each value to a WalletInfoBinder. Its identity is the wrapped
 * function: equals compares function delegates and hashCode uses the function's hash, so observers
 * wrapping the same binder can stand in for each other when one is removed.
 */
package com.zendetor.gui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements Observer, FunctionAdapter {
    public final Function1 function;
    public ValueObserver(WalletInfoBinder walletInfoBinder) {
        Intrinsics.checkNotNullParameter(walletInfoBinder, "function");
        this.function = walletInfoBinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // com.zendetor.core.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Values are forwarded unchanged and without a null check.
        this.function.invoke(obj);
    }
}
