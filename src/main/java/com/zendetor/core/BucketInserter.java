/*
 * Inserts entries into a bucket array as a BiConsumer, so it can be handed to code that feeds it
 * each key–value pair in turn.
 */
package com.zendetor.core;

import java.util.function.BiConsumer;

public final class BucketInserter implements BiConsumer {
    public final BucketTable owner;
    public final Bucket[] buckets;

    public BucketInserter(BucketTable owner, Bucket[] buckets) {
        this.owner = owner;
        this.buckets = buckets;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object key, Object value) {
        BucketTable bucketTable = this.owner;
        Bucket[] bucketArr = this.buckets;
        Key key2 = (Key) key;
        Value value2 = (Value) value;
        int hash = key2.hash;
        // The slot is hash & mask, taken from the owner table; for example, mask 7 and hash 29
        // give slot 5.
        int i = bucketTable.mask & hash;
        // Prepend to the chain at this slot.
        bucketArr[i] = new Bucket(bucketArr[i], key2, value2);
    }
}
