/*
 * Closed range of longs from first to last, with both ends included. It provides a containment
 * test d, plus equality, hashing and printing by its two ends. The range is empty when first is
 * greater than last, as in 1..0.
 */
package com.zendetor.core;

public final class q00 extends LongSequenceBase implements BoundedRange {
    static {
        // Constructs the empty range 1..0 when the class is initialized.
        new q00(1L, 0L);
    }

    public q00(long start, long endInclusive) {
        super(start, endInclusive);
    }

    public final boolean d(long value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof q00) {
            // Two empty ranges are equal whatever their ends, so 5..1 equals 1..0. Otherwise both
            // ends must match.
            if (!isEmpty() || !((q00) other).isEmpty()) {
                q00 that = (q00) other;
                if (this.first != that.first || this.last != that.last) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public final Comparable getStart() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each end is folded to 32 bits the way Long.hashCode does it, and the two are combined as
        // first * 31 + last. Every empty range hashes to -1, consistent with equals.
        return (int) (this.first ^ (this.first >>> 32)) * 31 + (int) (this.last ^ (this.last >>> 32));
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    /**
     * The int argument is not used. This constructor builds the same range as the two-argument
     * one.
     */
    public q00(long start, long endInclusive, int ignored) {
        super(start, endInclusive);
    }
}
