package com.zendetor.core;

import kotlin.text.StringsKt;

/** Kotlin's string {@code equals(a, b, ignoreCase)}. */
public final class StringComparisons {
    private StringComparisons() {
    }

    public static boolean isEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
