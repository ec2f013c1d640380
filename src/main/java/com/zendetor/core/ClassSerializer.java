/*
 * Serializes each value by passing it to the context's generator together with the class fixed at
 * construction.
 */
package com.zendetor.core;

public final class ClassSerializer extends ValueSerializer {

    public final Class type;

    public ClassSerializer(Class type) {
        this.type = type;
    }

    @Override
    public void serialize(SerializationContext context, Object value) {
        context.generator.writeObject(this.type, value);
    }
}
