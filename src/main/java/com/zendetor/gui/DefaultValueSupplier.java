package com.zendetor.gui;

import com.zendetor.core.ViewUtils;
import com.zendetor.core.aH;
import com.zendetor.core.nX;

public final class DefaultValueSupplier extends nX implements aH {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ViewUtils.defaultValue();
    }
}
