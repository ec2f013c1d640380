package com.zendetor.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Lookup by LookupKey, with no methods that add or remove entries.
 */
public interface KeySet extends Iterable, KMappedMarker {
    boolean contains(LookupKey key);

    KeyEntry find(LookupKey key);

    boolean isEmpty();
}
