/*
 * Java entry points to Kotlin array and list helpers.
 */
package com.zendetor.core;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's array functions from Java: {@code toList}, {@code asList}, {@code getOrNull}. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /**
     * Unlike toList, asList returns a fixed-size view backed by the array, so later writes to the
     * array show through.
     */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * The array overload takes the index first, while the list overload takes the list first. An
     * index out of range returns null in both.
     */
    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
