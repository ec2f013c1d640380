package com.zendetor.core;

import kotlin.text.StringsKt;

/** Kotlin's {@code trim} on a char sequence. */
public final class StringExt {
    private StringExt() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
