package com.zendetor.core;

/** String concatenation step (short name): {@code k(value, tail)} = value followed by tail. */
public final class k2 {
    private k2() {
    }

    public static String k(Object value, String tail) {
        return String.valueOf(value) + tail;
    }
}
