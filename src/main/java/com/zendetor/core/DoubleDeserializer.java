/*
 * Jackson deserializer for double and Double values. Floating-point tokens are read directly in
 * both entry points; the primitive instance then defers to the base class's primitive parser,
 * while the wrapper instance goes through deserializeDouble, which dispatches on the current token
 * id to handle arrays, nulls, integers and strings under the context's coercion settings.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.core.StreamReadFeature;

import java.io.IOException;

public final class DoubleDeserializer extends PrimitiveOrWrapperDeserializer {
    /**
     * Shared instances: the primitive type with 0.0 as its per-type default, the wrapper with
     * null; both pass 0.0 as the empty value.
     */
    public static final DoubleDeserializer PRIMITIVE = new DoubleDeserializer(Double.TYPE, Double.valueOf(0.0d));
    public static final DoubleDeserializer WRAPPER = new DoubleDeserializer(Double.class, null);

    public DoubleDeserializer(Class<?> cls, Double d) {
        super(cls, LogicalType.Float, d, Double.valueOf(0.0d));
    }

    public final Double deserializeDouble(JsonParser reader, DeserializationContext ctxt) throws IOException {
        Double result;
        // Token ids follow Jackson's JsonTokenId: 1 object start, 3 array start, 6 string, 7
        // integer, 8 float, 11 null.
        int token = reader.currentTokenId();
        // An object can never become a Double, so it is reported to the context as an unexpected
        // token.
        if (token == 1) {
            ctxt.handleUnexpectedToken(this._valueClass, reader);
            throw null;
        } else if (token != 3) {
            if (token != 11) {
                CoercionAction asNull = CoercionAction.AsNull;
                CoercionAction asEmpty = CoercionAction.AsEmpty;
                // Non-string tokens: integers pass the int-to-float coercion check first, floats
                // are read directly, and anything else, such as a boolean, is reported as
                // unexpected.
                if (token != 6) {
                    if (token != 7) {
                        if (token != 8) {
                            ctxt.handleUnexpectedToken(getValueType(ctxt), reader);
                            throw null;
                        }
                    } else {
                        // The coercion config may turn an integer into null or the empty value
                        // instead of a number; any other action falls through and converts it,
                        // e.g. 3 becomes 3.0.
                        CoercionAction intCoercion = _checkIntToFloatCoercion(reader, ctxt, this._valueClass);
                        if (intCoercion == asNull) {
                            return (Double) getNullValue(ctxt);
                        }
                        if (intCoercion == asEmpty) {
                            return (Double) this._emptyValue;
                        }
                    }
                    return Double.valueOf(reader.getDoubleValue());
                }
                String text = reader.getText();
                // Special textual values recognized by the base class are resolved before any
                // coercion check, so they are returned even when string-to-number coercion would
                // otherwise apply.
                Double specialValue = _checkDoubleSpecialValue(text);
                if (specialValue != null) {
                    return specialValue;
                }
                CoercionAction stringCoercion = _checkFromStringCoercion(ctxt, text);
                if (stringCoercion == asNull) {
                    return (Double) getNullValue(ctxt);
                }
                if (stringCoercion == asEmpty) {
                    return (Double) this._emptyValue;
                }
                // Whitespace is trimmed before the textual-null check and parsing, so padded text
                // such as ' 2.5 ' yields 2.5.
                String trimmed = text.trim();
                if (_checkTextualNull(ctxt, trimmed)) {
                    return (Double) getNullValue(ctxt);
                }
                try {
                    // The parser's fast-double feature selects the parsing routine; text that
                    // fails to parse is reported as a weird string value along with the trimmed
                    // text.
                    result = Double.valueOf(_parseDouble(trimmed, reader.isEnabled(StreamReadFeature.USE_FAST_DOUBLE_PARSER)));
                } catch (IllegalArgumentException ignored) {
                    ctxt.handleWeirdStringValue(this._valueClass, trimmed, "not a valid `Double` value", new Object[0]);
                    throw null;
                }
            } else {
                result = (Double) getNullValue(ctxt);
            }
        } else {
            // An array start is handed to the base class's array handling.
            result = (Double) _deserializeFromArray(reader, ctxt);
        }
        return result;
    }

    @Override
    public final Object deserialize(JsonParser reader, DeserializationContext ctxt) throws IOException {
        // Fast path: a float token is returned without any coercion checks, for both the primitive
        // and the wrapper instance.
        if (reader.hasToken(JsonToken.VALUE_NUMBER_FLOAT)) {
            return Double.valueOf(reader.getDoubleValue());
        }
        if (this._primitive) {
            return Double.valueOf(_parseDoublePrimitive(reader, ctxt));
        }
        return deserializeDouble(reader, ctxt);
    }

    /**
     * The type deserializer is ignored and the steps match deserialize exactly.
     */
    @Override
    public final Object deserializeWithType(JsonParser reader, DeserializationContext ctxt, TypeDeserializer typeResolver) throws IOException {
        if (reader.hasToken(JsonToken.VALUE_NUMBER_FLOAT)) {
            return Double.valueOf(reader.getDoubleValue());
        }
        if (this._primitive) {
            return Double.valueOf(_parseDoublePrimitive(reader, ctxt));
        }
        return deserializeDouble(reader, ctxt);
    }
}
