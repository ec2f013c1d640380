package com.zendetor.core;

import java.math.BigDecimal;

public abstract class NumberSerializerBase extends ScalarSerializer implements Contextual {
    public NumberSerializerBase(Class cls, NumberKind shape) {
        super(cls);
        if (shape != NumberKind.INT) {
            NumberKind intKind = NumberKind.INT;
        }
    }

    @Override
    public final Serializer createContextual(ProtoContext context, PropertyRef property) {
        Class handledType = this.handledType;
        FormatValue format = SerializerUtil.findFormat(context, property, handledType);
        if (format != null) {
            switch (format.shape) {
                case STRING:
                    if (handledType == BigDecimal.class) {
                        BigDecimalSupport support = BigDecimalSupport.INSTANCE;
                        return BigDecimalAsString.INSTANCE;
                    }
                    return NumberAsString.INSTANCE;
                default:
                    break;
            }
        }
        return this;
    }
}
