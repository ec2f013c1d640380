package com.zendetor.core;

import kotlin.text.StringsKt;

/** Kotlin string functions (short names): {@code I0} trim, {@code c0} contains. */
public final class NA0 {
    private NA0() {
    }

    public static CharSequence I0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
