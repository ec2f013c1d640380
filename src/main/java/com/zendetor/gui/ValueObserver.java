package com.zendetor.gui;

import androidx.lifecycle.Observer;

import com.zendetor.core.Function1;
import com.zendetor.core.FunctionAdapter;
import com.zendetor.core.FunctionBase;
import com.zendetor.core.Intrinsics;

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
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
