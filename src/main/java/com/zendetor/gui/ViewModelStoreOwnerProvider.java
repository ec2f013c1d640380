package com.zendetor.gui;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zendetor.core.LambdaBase;
import com.zendetor.core.NullaryFunction;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements NullaryFunction {
    public final NullaryFunction provider;

    public ViewModelStoreOwnerProvider(FragmentProvider2 fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast makes a provider that returns a non-owner fail here, not later during the
        // view-model lookup.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
