/*
 * Wraps Kotlin's Array.toList for Java callers, which returns a copied list.
 */
package com.zendetor.core;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's {@code Array.toList()} from Java. */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
