package com.zendetor.core;

/**
 * Chains two filters, always applying first before second.
 */
public final class CompositeTypeFilter extends TypeAnnotationSupport {
    public final TypeAnnotationSupport first;
    public final TypeAnnotationSupport second;

    public CompositeTypeFilter(TypeAnnotationSupport typeAnnotationSupport, TypeAnnotationSupport typeAnnotationSupport2) {
        this.first = typeAnnotationSupport;
        this.second = typeAnnotationSupport2;
    }

    @Override 
    public final boolean isMarkedNullable() {
        // Nullable if either filter says so; second is asked only when first returns false.
        return this.first.isMarkedNullable() || this.second.isMarkedNullable();
    }

    @Override 
    public final boolean isDefinitelyNotNull() {
        return this.first.isDefinitelyNotNull() || this.second.isDefinitelyNotNull();
    }

    @Override 
    public final TypeArgument getTypeEnhancement(TypeRef typeRef) {
        TypeArgument enhancement = this.first.getTypeEnhancement(typeRef);
        // The first non-null enhancement wins; second is asked only when first yields null.
        return enhancement == null ? this.second.getTypeEnhancement(typeRef) : enhancement;
    }

    @Override 
    public final KeySet enhanceAnnotations(KeySet keySet) {
        Intrinsics.l(keySet, "annotations");
        // Order matters: second receives the annotations already enhanced by first.
        return this.second.enhanceAnnotations(this.first.enhanceAnnotations(keySet));
    }

    @Override 
    public final TypeRef enhanceTopLevelType(TypeRef topLevelType, TypePosition position) {
        Intrinsics.l(topLevelType, "topLevelType");
        Intrinsics.l(position, "position");
        TypeRef enhanced = this.first.enhanceTopLevelType(topLevelType, position);
        // Second refines the type first already produced, not the original.
        return this.second.enhanceTopLevelType(enhanced, position);
    }
}
