package com.zendetor.core;

/** Not declared in the first commit; written from its users (ViewFieldProperty), with only what they use. */
public abstract class IntFieldProperty {
    public final String name;
    public final int kind;

    protected IntFieldProperty(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public abstract void set(int value, Object target);

    public abstract Object get(Object target);
}
