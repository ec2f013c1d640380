package com.zendetor.core;

/** Not declared in the first commit; written from its users (FieldBinder), with only what they use. */
public abstract class BaseBinder {
    public final BaseBinder parent;
    public final Object value;

    protected BaseBinder(BaseBinder parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    public abstract void bind(Object target);
}
