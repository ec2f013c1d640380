package com.zendetor.core;

/** Not declared in the first commit; written from its users (CancellableValueFuture), with only what they use. */
public abstract class BaseFuture {
    public volatile Object value;

    public abstract boolean isCancelled();
}
