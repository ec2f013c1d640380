/*
 * Zero-argument function object whose single shared INSTANCE returns ViewUtils.defaultValue() on
 * every invoke, for callers that expect a Function0 supplier.
 */
package com.zendetor.gui;

import com.zendetor.core.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DefaultValueSupplier extends Lambda implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ViewUtils.defaultValue();
    }
}
