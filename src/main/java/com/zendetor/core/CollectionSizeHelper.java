/*
 * Gives a size hint for an Iterable: its real size when it is a Collection, otherwise a default.
 */
package com.zendetor.core;

import java.util.Collection;

/** Kotlin's {@code collectionSizeOrDefault(iterable, 10)}: the size of a collection, else 10. */
public final class CollectionSizeHelper {
    private CollectionSizeHelper() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        // An ArrayList of 3 gives 3. An Iterable that is not a Collection gives the default
        // without being iterated.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /**
     * All four one-argument names below behave the same and use 10 as the default.
     */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items, 10);
    }

    public static int sizeOf(Iterable<?> items) {
        return collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items, 10);
    }

    public static int x0(Iterable<?> items) {
        return collectionSizeOrDefault(items, 10);
    }
}
