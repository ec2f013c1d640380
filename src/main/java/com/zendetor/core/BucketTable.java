package com.zendetor.core;

/** Not declared in the first commit; written from its users (BucketInserter), with only what they use. */
public class BucketTable {
    public final int mask;

    public BucketTable(int mask) {
        this.mask = mask;
    }
}
