package com.zendetor.core;

/** Not declared in the first commit; written from its users (BucketInserter), with only what they use. */
public class Key {
    public final int hash;

    public Key(int hash) {
        this.hash = hash;
    }
}
