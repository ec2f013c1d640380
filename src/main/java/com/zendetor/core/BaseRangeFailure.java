package com.zendetor.core;

/** Not declared in the first commit; written from its users (RangeWithConfig), with only what they use. */
public abstract class BaseRangeFailure {
    public final String message;

    protected BaseRangeFailure(String message) {
        this.message = message;
    }
}
