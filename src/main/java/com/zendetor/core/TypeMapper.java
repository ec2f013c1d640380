/*
 * Base for mappers that resolve types and substitute values under a given mapping mode.
 */
package com.zendetor.core;

public abstract class TypeMapper {

    public abstract MappedType resolveType(FeatureConfig featureConfig, MappingMode mode);

    public abstract Value substitute(ProtoContext protoContext, MappingMode mode, Value value);
}
