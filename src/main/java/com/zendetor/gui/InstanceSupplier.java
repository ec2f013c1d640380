package com.zendetor.gui;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class InstanceSupplier extends Lambda implements Function0 {
    /**
     * Shared supplier instance; each invoke still builds a new CurrencyListAdapter.
     */
    public static final InstanceSupplier INSTANCE = new InstanceSupplier();

    public InstanceSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CurrencyListAdapter();
    }
}
