package com.zendetor.core;

/** Not declared in the first commit; written from its users (SingletonProvider), with only what they use. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
