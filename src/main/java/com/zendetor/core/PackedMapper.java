/*
 * A MapperBase subclass that adds no behavior; its constructor passes all eleven arguments
 * unchanged to MapperBase.
 */
package com.zendetor.core;

public final class PackedMapper extends MapperBase {
    public PackedMapper(OwnerNode constructor, KeySet keys, DtorKind dtor, VirtualsInfo virtuals, boolean containsEnum, Label mapper, SourceInfo setters, CreatorRef creators, NamingStrategy propertyNamingStrategy, boolean synthetic, IntPair defaultImpl) {
        super(constructor, keys, dtor, virtuals, containsEnum, mapper, setters, creators, propertyNamingStrategy, synthetic, defaultImpl);
    }
}
