package com.zendetor.core;

/** touch: marks a value as used; does nothing. */
public final class Utils {
    private Utils() {
    }

    public static void touch(Object value) {
    }
}
