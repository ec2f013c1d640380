/*
 * A size-zero ValueList with one shared instance. get returns null for any index instead of
 * throwing, set always throws IllegalStateException, and iteration uses Kotlin's empty iterator.
 */
package com.zendetor.core;

import java.util.Iterator;

/**
 * An empty list.
 */
public final class EmptyList extends ValueList {

    /**
     * The shared empty list.
     */
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void set(int i, Object o) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int i) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }
}
