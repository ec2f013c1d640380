/*
 * Thin Java entry points to StringsKt, plus a null-tolerant emptiness check.
 */
package com.zendetor.core;

import kotlin.text.StringsKt;

/** More Kotlin string functions under short Java names. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Case-sensitive, and replaces every match: replace("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Null and zero-length text both count as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
