package com.zendetor.core;

/** Ends a code path that is not supported here. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail() {
        throw new UnsupportedOperationException("Not supported");
    }
}
