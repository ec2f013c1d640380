package com.zendetor.core;

/** Not declared in the first commit; written from its users (SkippingIndexedIterator), with only what they use. */
public final class DropSequence {
    public final Iterable source;
    public final int count;

    public DropSequence(Iterable source, int count) {
        this.source = source;
        this.count = count;
    }
}
