/*
 * Callback pair for Jackson serialization: onEvent gets the generator, provider and type
 * serializer, and onComplete gets the generator and provider.
 */
package com.zendetor.core;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

public interface EventHandler {
    void onEvent(JsonGenerator event, SerializerProvider context, TypeSerializer schema);
    void onComplete(JsonGenerator event, SerializerProvider context);
}
