/*
 * Abstract indexed container of untyped values that subclasses back with get, set, size and an
 * iterator.
 */
package com.zendetor.core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ValueList implements Iterable, KMappedMarker {
    public abstract Object get(int index);
    public abstract Iterator iterator();

    public abstract void set(int index, Object value);

    public abstract int size();
}
