package com.zendetor.core;

public final class ShortSerializer extends NumberSerializerBase {
    public static final ShortSerializer SHORT_SERIALIZER = new ShortSerializer(Short.class, NumberKind.INT);

    public ShortSerializer(Class cls, NumberKind numberKind) {
        super(cls, numberKind);
    }

    @Override
    public final void serialize(Object obj, ProtoEvent protoEventVar, ProtoContext protoContextVar) {
        protoEventVar.writeNumber(((Short) obj).shortValue());
    }
}
