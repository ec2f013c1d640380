package com.zendetor.core;

import kotlin.text.StringsKt;

/** Kotlin string functions (short names): {@code Y} replace, {@code S} endsWith. */
public final class VA0 {
    private VA0() {
    }

    public static String Y(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String Y(String text, String oldValue, String newValue) {
        return Y(text, oldValue, newValue, false);
    }

    public static boolean S(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
