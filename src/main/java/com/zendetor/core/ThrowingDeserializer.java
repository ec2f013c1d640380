package com.zendetor.core;

/**
 * Defers a class-loading failure until deserialization is actually used, then throws the same
 * error on every call.
 */
public final class ThrowingDeserializer extends ValueDeserializer {
    public final NoClassDefFoundError cause;

    public ThrowingDeserializer(NoClassDefFoundError noClassDefFoundError) {
        this.cause = noClassDefFoundError;
    }

    @Override
    public final Object deserialize(InputParser parser, DeserializeContext context) {
        throw this.cause;
    }
}
