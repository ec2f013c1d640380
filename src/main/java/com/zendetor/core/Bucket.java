package com.zendetor.core;

/** Not declared in the first commit; written from its users (BucketInserter), with only what they use. */
public final class Bucket {
    public final Bucket next;
    public final Key key;
    public final Value value;

    public Bucket(Bucket next, Key key, Value value) {
        this.next = next;
        this.key = key;
        this.value = value;
    }
}
