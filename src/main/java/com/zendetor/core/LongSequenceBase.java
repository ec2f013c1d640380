package com.zendetor.core;

/** Not declared in the first commit; written from its users (q00), with only what they use. */
public abstract class LongSequenceBase {
    public final long first;
    public final long last;

    protected LongSequenceBase(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
