package com.zendetor.core;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's {@code Array.toList()} from Java. */
public final class R8 {
    private R8() {
    }

    public static <T> List<T> r0(T[] array) {
        return ArraysKt.toList(array);
    }
}
