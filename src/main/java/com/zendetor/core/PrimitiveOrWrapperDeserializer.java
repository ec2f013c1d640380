package com.zendetor.core;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;
import com.fasterxml.jackson.databind.type.LogicalType;

/**
 * Base of the number/boolean deserializers of this package (BooleanDeserializer, IntegerTypeAdapter,
 * DoubleDeserializer): a Jackson scalar deserializer for a primitive type or its wrapper. Jackson's own
 * NumberDeserializers.PrimitiveOrWrapperDeserializer is protected, so it can't be extended from here.
 */
public abstract class PrimitiveOrWrapperDeserializer<T> extends StdScalarDeserializer<T> {
    public final LogicalType _logicalType;

    public final T _nullValue;

    public final T _emptyValue;

    /** True for the primitive type: a null token gives the primitive's default. */
    public final boolean _primitive;

    protected PrimitiveOrWrapperDeserializer(Class<T> vc, LogicalType logicalType, T nvl, T empty) {
        super(vc);
        _logicalType = logicalType;
        _nullValue = nvl;
        _emptyValue = empty;
        _primitive = vc.isPrimitive();
    }

    @Override
    public LogicalType logicalType() {
        return _logicalType;
    }

    @Override
    public final T getNullValue(DeserializationContext ctxt) {
        return _nullValue;
    }

    @Override
    public Object getEmptyValue(DeserializationContext ctxt) {
        return _emptyValue;
    }
}
