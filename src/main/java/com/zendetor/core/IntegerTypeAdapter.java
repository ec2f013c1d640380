/*
 * Jackson deserializer for int and Integer values, with one shared instance for the primitive type
 * and one for the wrapper.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

import java.io.IOException;

public final class IntegerTypeAdapter extends PrimitiveOrWrapperDeserializer {
    /**
     * The primitive instance passes 0 to the superclass, the wrapper instance passes null.
     */
    public static final IntegerTypeAdapter PRIMITIVE_FACTORY = new IntegerTypeAdapter(Integer.TYPE, 0);
    public static final IntegerTypeAdapter WRAPPER_FACTORY;

    public IntegerTypeAdapter(Class cls, Integer num) {
        super(cls, LogicalType.Integer, num, 0);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        try {
            // An integer token is read directly; any other token goes to the primitive or wrapper
            // parser selected by _primitive, and any throwable is rethrown unchanged through
            // sneakyThrow.
            return jsonParser.isExpectedNumberIntToken() ? Integer.valueOf(jsonParser.getIntValue()) : _primitive ? Integer.valueOf(_parseIntPrimitive(jsonParser, deserializationContext)) : _parseInteger(jsonParser, deserializationContext, Integer.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) throws IOException {
        // Ignores the type deserializer and parses exactly as deserialize does, letting
        // IOException propagate as declared.
        return jsonParser.isExpectedNumberIntToken() ? Integer.valueOf(jsonParser.getIntValue()) : _primitive ? Integer.valueOf(_parseIntPrimitive(jsonParser, deserializationContext)) : _parseInteger(jsonParser, deserializationContext, Integer.class);
    }

    @Override
    public final boolean isCachable() {
        // Returning true lets Jackson cache and reuse this deserializer instance.
        return true;
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        WRAPPER_FACTORY = new IntegerTypeAdapter(Integer.class, null);
    }
}
