package com.zendetor.gui;

import com.zendetor.core.aH;
import com.zendetor.core.cP0;
import com.zendetor.core.nX;

public final class ProviderLambda extends nX implements aH {
    /**
     * One shared instance, since the lambda captures no state.
     */
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    public ProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return cP0.n();
    }
}
