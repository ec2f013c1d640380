/*
 * A stateless supplier shared through the INSTANCE singleton that returns a brand-new
 * CurrencyListAdapter on every call.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class InstanceSupplier extends Lambda<CurrencyListAdapter> implements Function0<CurrencyListAdapter> {
    public static final InstanceSupplier INSTANCE = new InstanceSupplier();

    public InstanceSupplier() {
        super(0);
    }

    @Override
    public final CurrencyListAdapter invoke() {
        return new CurrencyListAdapter();
    }
}
