/*
 * Base for Jackson number serializers that switches to text output when a property's format asks
 * for it. createContextual reads the format overrides for the handled type. A STRING shape gives
 * BigDecimal Jackson's dedicated string serializer and any other type ToStringSerializer. Any
 * other shape, or no override, keeps this serializer.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.core.JsonParser.NumberType;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.math.BigDecimal;

public abstract class NumberSerializerBase extends StdScalarSerializer implements ContextualSerializer {
    public NumberSerializerBase(Class cls, NumberType shape) {
        super(cls);
        if (shape != NumberType.INT) {
            NumberType intKind = NumberType.INT;
        }
    }

    @Override
    public final JsonSerializer createContextual(SerializerProvider context, BeanProperty property) {
        Class handledType = this._handledType;
        JsonFormat.Value format = findFormatOverrides(context, property, handledType);
        if (format != null) {
            switch (format.getShape()) {
                case STRING:
                    // BigDecimal gets its own string serializer rather than the generic
                    // toString-based one.
                    if (handledType == BigDecimal.class) {
                        return com.fasterxml.jackson.databind.ser.std.NumberSerializer.bigDecimalAsStringSerializer();
                    }
                    return ToStringSerializer.instance;
                default:
                    break;
            }
        }
        return this;
    }
}
