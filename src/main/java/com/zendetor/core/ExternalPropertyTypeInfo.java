/*
 * Jackson type serializer that reports the type id as an external property with a configured name,
 * leaving id resolution to the base class.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

public final class ExternalPropertyTypeInfo extends TypeSerializerBase {
    public final String _property;

    public ExternalPropertyTypeInfo(TypeIdResolver idResolver, BeanProperty property, String str) {
        super(idResolver, property);
        this._property = str;
    }

    @Override
    public final As getTypeInclusion() {
        return As.EXTERNAL_PROPERTY;
    }

    @Override
    public final String getPropertyName() {
        return this._property;
    }

    @Override
    public final TypeSerializer forProperty(BeanProperty property) {
        // super._property is the BeanProperty the base class is bound to, while this._property is
        // the external property name string. The method returns this when already bound to the
        // same property, compared by identity; otherwise it returns a copy bound to the new
        // property with the same resolver and name.
        return super._property == property ? this : new ExternalPropertyTypeInfo(this._idResolver, property, this._property);
    }
}
