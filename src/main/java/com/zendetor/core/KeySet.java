package com.zendetor.core;

/**
 * Lookup by LookupKey, with no methods that add or remove entries.
 */
public interface KeySet extends Iterable, KotlinIteratorMarker {
    boolean contains(LookupKey key);

    KeyEntry find(LookupKey key);

    boolean isEmpty();
}
