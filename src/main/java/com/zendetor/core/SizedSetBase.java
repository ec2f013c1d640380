/*
 * Adapts AbstractSet for Kotlin by forwarding size to the abstract getSize, leaving getSize and
 * the iterator to subclasses.
 */
package com.zendetor.core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSetBase extends AbstractSet implements Set, KMappedMarker {
    public abstract int getSize();

    @Override public final int size() {
        return getSize();
    }
}
