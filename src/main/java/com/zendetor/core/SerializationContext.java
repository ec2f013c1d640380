package com.zendetor.core;

/** Not declared in the first commit; written from its users (ClassSerializer), with only what they use. */
public final class SerializationContext {
    public final ValueGenerator generator;

    public SerializationContext(ValueGenerator generator) {
        this.generator = generator;
    }

    /** Writes values for a SerializationContext. */
    public interface ValueGenerator {
        void writeObject(Class type, Object value);
    }
}
