package com.zendetor.core;

import android.util.SparseArray;

/** Names of the binding variables (BR ids) of the auth layouts. */
public final class BrLookup {
    private BrLookup() {
    }

    public static final SparseArray<String> keys = new SparseArray<>(2);

    static {
        keys.put(0, "_all");
        keys.put(7, "imageURI");
    }
}
