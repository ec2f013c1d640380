/*
 * Gives a map base class a values collection that is built once on first request and then reused.
 * entrySet is closed off, and entrySetCached returns that same values view. Both accessors cast
 * this to LazyHolder, so a concrete subclass that is not a LazyHolder fails with
 * ClassCastException.
 */
package com.zendetor.core;

import java.util.Collection;

public abstract class AbstractMapValues extends AbstractMapBase implements bf {
    @Override
    public final EntrySetView entrySet() {
        // Final and always throwing, so callers must go through entrySetCached.
        throw new AssertionError("should never be called");
    }

    @Override
    public final EntrySetView entrySetCached() {
        // The first call builds the view with holder.create and stores it in holder.values, and
        // later calls return the stored view.
        LazyHolder lazyHolder = (LazyHolder) this;
        ValuesView valuesView = lazyHolder.holder.values;
        if (valuesView == null) {
            valuesView = lazyHolder.holder.create();
            lazyHolder.holder.values = valuesView;
        }
        return valuesView;
    }

    @Override
    public final Collection values() {
        LazyHolder lazyHolder = (LazyHolder) this;
        ValuesView valuesView = lazyHolder.holder.values;
        if (valuesView == null) {
            valuesView = lazyHolder.holder.create();
            lazyHolder.holder.values = valuesView;
        }
        return valuesView;
    }

    @Override
    public Object writeReplace() {
        // Serialization writes a SerializedForm built from this map instead of the object itself.
        return new SerializedForm(this);
    }
}
