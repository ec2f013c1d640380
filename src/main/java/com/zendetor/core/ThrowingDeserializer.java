/*
 * Deserializer that defers a class-loading failure: it is built with a NoClassDefFoundError and
 * throws that same error object each time deserialization is attempted, rather than failing when
 * the deserializer is created.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class ThrowingDeserializer extends JsonDeserializer {
    public final NoClassDefFoundError cause;

    public ThrowingDeserializer(NoClassDefFoundError noClassDefFoundError) {
        this.cause = noClassDefFoundError;
    }

    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext context) {
        throw this.cause;
    }
}
