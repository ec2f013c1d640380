/*
 * Iterator with two modes, chosen by which constructor is used. Built from a DropSequence, it
 * skips the first count elements of the source and then yields the rest. Built from a plain
 * iterator, it yields each element wrapped in an IndexedValue with a running index from 0.
 * remaining is the number still to skip in the first mode and the next index in the second. remove
 * throws in both modes.
 */
package com.zendetor.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SkippingIndexedIterator implements Iterator, KMappedMarker {
    public final int kind;

    public final Iterator source;
    public int remaining;

    public SkippingIndexedIterator(DropSequence bucket) {
        this.kind = 0;
        this.source = bucket.source.iterator();
        this.remaining = bucket.count;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                // Skipping is lazy and happens on the first hasNext or next call. With count 2
                // over a, b, c, hasNext consumes a and b, and next then returns c. A source
                // shorter than count simply ends up exhausted.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.hasNext();
            }
            default:
                return this.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                // The skip is repeated here so that next works without a prior hasNext. Once
                // remaining reaches 0 the loop does nothing.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.next();
            }
            default: {
                int idx = this.remaining;
                this.remaining = idx + 1;
                // idx becomes negative only after the index wraps past Integer.MAX_VALUE. That
                // case is reported as an overflow instead of yielding a negative index.
                if (idx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(idx, this.source.next());
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * remaining keeps its default of 0, so the first index handed out is 0.
     */
    public SkippingIndexedIterator(Iterator backingIterator) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(backingIterator, "iterator");
        this.source = backingIterator;
    }
}
