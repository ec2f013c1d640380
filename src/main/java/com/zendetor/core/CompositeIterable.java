/*
 * Iterable with two modes fixed by the constructor. Mode 0 yields the values of a map held in
 * source, and mode 1 chains an array of iterables one after another. For mode 1, iterator builds a
 * concatenating iterator that starts on an empty iterator and takes its sources from an indexed
 * iterator over the array, and toString renders those elements as a bracketed list.
 */
package com.zendetor.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class CompositeIterable implements Iterable {
    public final int mode;
    /**
     * Holds a Map in mode 0 (null until assigned, since the no-arg constructor does not set it) or
     * an Iterable array in mode 1.
     */
    public Object source;

    public CompositeIterable() {
        this.mode = 0;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.source;
                // A null map yields an empty iterator, so iterating before source is assigned
                // returns nothing instead of throwing.
                if (map == null) {
                    return Collections.emptyIterator();
                }
                return map.values().iterator();
            default:
                IndexedIterator indexes = new IndexedIterator(this, ((Iterable[]) this.source).length);
                ConcatIterator concatIterator = new ConcatIterator();
                // The concatenation begins with an empty current iterator and draws each later
                // source from the indexed iterator sized to the array length.
                concatIterator.current = EmptyIterators.instance;
                concatIterator.sources = indexes;
                return concatIterator;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                Iterator it = iterator();
                StringBuilder sb = new StringBuilder();
                sb.append('[');
                boolean first = true;
                while (true) {
                    // The cast holds because iterator in mode 1 always returns a ConcatIterator.
                    // For example, sources [a, b] and [c] render as "[a, b, c]", with ", " only
                    // between elements.
                    ConcatIterator concatIterator = (ConcatIterator) it;
                    if (concatIterator.hasNext()) {
                        if (!first) {
                            sb.append(", ");
                        }
                        first = false;
                        sb.append(concatIterator.next());
                    } else {
                        sb.append(']');
                        return sb.toString();
                    }
                }
            default:
                // Mode 0 keeps the default Object string.
                return super.toString();
        }
    }

    public CompositeIterable(Iterable[] iterableArr) {
        this.mode = 1;
        this.source = iterableArr;
    }
}
