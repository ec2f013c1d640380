/*
 * Stateless zero-argument function, shared through INSTANCE, that returns what
 * ViewUtils.createDefault builds on each call.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.ViewUtils;

public final class DefaultSupplier extends Lambda implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    public DefaultSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ViewUtils.createDefault();
    }
}
