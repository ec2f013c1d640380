package com.zendetor.core;

/** Not declared in the first commit; written from its users (ClassSerializer), with only what they use. */
public abstract class ValueSerializer {
    public abstract void serialize(SerializationContext context, Object value);
}
