package com.zendetor.core;

import android.util.SparseArray;

/** The names of the demo app's binding variables by id (network.particle.auth.DataBinderMapperImpl). */
public final class BindingIdNameMap {
    public static final SparseArray<String> primary = new SparseArray<>(2);

    static {
        primary.put(0, "_all");
        primary.put(11, "isEvm");
    }

    private BindingIdNameMap() {
    }
}
