/*
 * Each method but combine forwards to a StringsKt function, so Java callers get Kotlin's results
 * and case rules.
 */
package com.zendetor.core;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** The Kotlin string functions the wallet calls from Java (note {@code removePrefix(prefix, s)}). */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * Returns text unchanged when it doesn't start with prefix; removePrefix("0x", "0xab") gives
     * "ab".
     */
    public static String removePrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * The range is inclusive at both ends: range 1..3 on "abcdef" gives "bcd".
     */
    public static String substring(CharSequence text, IntRange range) {
        return StringsKt.substring(text.toString(), range);
    }

    /**
     * String.valueOf turns a null first into "null", so combine(null, 5) gives "null5".
     */
    public static String combine(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
