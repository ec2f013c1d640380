/*
 * Shared no-argument function that returns the current screen width from ViewUtils each time it is
 * invoked, boxed as an Integer.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import com.zendetor.core.ViewUtils;
import kotlin.jvm.internal.Lambda;
public final class ProviderLambda extends Lambda<Integer> implements Function0<Integer> {
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    public ProviderLambda() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return ViewUtils.getScreenWidth();
    }
}
