package com.zendetor.core;

/** Not declared in the first commit; written from its users (AbstractKeyBase), with only what they use. */
public abstract class BaseKey {
    public final Object value;

    protected BaseKey(Object value) {
        this.value = value;
    }
}
