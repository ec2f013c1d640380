/*
 * Wraps a single item in a list of length one.
 */
package com.zendetor.core;

import java.util.Collections;
import java.util.List;

/** Kotlin's {@code listOf(item)}. */
public final class ListFactory {
    private ListFactory() {
    }

    /**
     * The list cannot be changed, and a null item gives a list holding null.
     */
    public static <T> List<T> listOfItem(T item) {
        return Collections.singletonList(item);
    }
}
