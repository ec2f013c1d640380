package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import com.zendetor.core.cP0;
import kotlin.jvm.internal.Lambda;
public final class ProviderLambda extends Lambda implements Function0 {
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
