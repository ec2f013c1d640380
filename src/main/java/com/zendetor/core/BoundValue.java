package com.zendetor.core;

/** Not declared in the first commit; written from its users (HandlerRegistry), with only what they use. */
public final class BoundValue {
    public final Object value;
    public final Object receiver;

    public BoundValue(Object value, Object receiver) {
        this.value = value;
        this.receiver = receiver;
    }
}
