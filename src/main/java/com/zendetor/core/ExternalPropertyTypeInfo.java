package com.zendetor.core;

public final class ExternalPropertyTypeInfo extends TypeInfoSerializerBase {
    public final String _property;

    public ExternalPropertyTypeInfo(IdResolver idResolver, PropertyRef property, String str) {
        super(idResolver, property);
        this._property = str;
    }

    @Override
    public final InclusionType getInclusionType() {
        return InclusionType.EXTERNAL_PROPERTY;
    }

    @Override
    public final String getPropertyName() {
        return this._property;
    }

    @Override
    public final TypeInfoSerializer withProperty(PropertyRef property) {
        // Returns this when the property is the same instance, avoiding a copy.
        return this.secondary == property ? this : new ExternalPropertyTypeInfo(this.primary, property, this._property);
    }
}
