/*
 * Reads JSON booleans into either the primitive boolean or the Boolean wrapper, through two shared
 * instances. Both entry points return literal true and false tokens at once. Every other token
 * goes to a superclass helper, and _primitive decides which helper. The plain path rethrows
 * checked exceptions unchecked through sneakyThrow.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

import java.io.IOException;

public final class BooleanDeserializer extends PrimitiveOrWrapperDeserializer {
    public static final BooleanDeserializer primitiveInstance;

    public static final BooleanDeserializer wrapperInstance;

    static {
        // The primitive instance gets Boolean.FALSE where the wrapper gets null, since a primitive
        // boolean cannot hold null.
        primitiveInstance = new BooleanDeserializer(Boolean.TYPE, Boolean.FALSE);
        wrapperInstance = new BooleanDeserializer(Boolean.class, null);
    }

    public BooleanDeserializer(Class cls, Boolean bool) {
        super(cls, LogicalType.Boolean, bool, Boolean.FALSE);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        // The catch lets parser IOExceptions escape unchanged even though this signature declares
        // none.
        try {
            JsonParser p = jsonParser;
            DeserializationContext ctxt = deserializationContext;
            JsonToken t = p.currentToken();
            if (t == JsonToken.VALUE_TRUE) {
                return true;
            } else if (t == JsonToken.VALUE_FALSE) {
                return false;
            }
            if (_primitive) {
                return _parseBooleanPrimitive(p, ctxt);
            }
            return _parseBoolean(p, ctxt, _valueClass);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) throws IOException {
        // The type deserializer is never consulted, so a boolean is read the same way with or
        // without type information.
        JsonToken t = jsonParser.currentToken();
        if (t == JsonToken.VALUE_TRUE) {
            return true;
        } else if (t == JsonToken.VALUE_FALSE) {
            return false;
        }
        if (_primitive) {
            return _parseBooleanPrimitive(jsonParser, deserializationContext);
        }
        return _parseBoolean(jsonParser, deserializationContext, _valueClass);
    }

    /** Rethrows checked parser exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased the cast checks nothing, so the original Throwable is thrown as is;
        // the declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
