/*
 * Jackson serializer that writes Short values as JSON numbers. A shared instance is declared with
 * the INT number type.
 */
package com.zendetor.core;
import com.fasterxml.jackson.core.JsonParser.NumberType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class ShortSerializer extends NumberSerializerBase {
    public static final ShortSerializer SHORT_SERIALIZER = new ShortSerializer(Short.class, NumberType.INT);

    public ShortSerializer(Class cls, NumberType numberKind) {
        super(cls, numberKind);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator protoEventVar, SerializerProvider protoContextVar) throws java.io.IOException {
        // Any object that is not a Short makes this cast throw ClassCastException; otherwise the
        // primitive short goes to the generator.
        protoEventVar.writeNumber(((Short) obj).shortValue());
    }
}
