/*
 * Chains two type substitutions so they act as one: lookups try the first and fall back to the
 * second, while annotation filtering and top-level type preparation run through the first and then
 * the second. Each capture-approximation flag is true when either part asks for it.
 */
package com.zendetor.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CompositeTypeFilter extends TypeSubstitution {
    public final TypeSubstitution first;
    public final TypeSubstitution second;

    public CompositeTypeFilter(TypeSubstitution typeAnnotationSupport, TypeSubstitution typeAnnotationSupport2) {
        this.first = typeAnnotationSupport;
        this.second = typeAnnotationSupport2;
    }

    @Override 
    public final boolean approximateCapturedTypes() {
        return this.first.approximateCapturedTypes() || this.second.approximateCapturedTypes();
    }

    @Override 
    public final boolean approximateContravariantCapturedTypes() {
        return this.first.approximateContravariantCapturedTypes() || this.second.approximateContravariantCapturedTypes();
    }

    @Override 
    public final TypeProjection get(KotlinType typeRef) {
        TypeProjection enhancement = this.first.get(typeRef);
        // The second substitution is consulted only when the first returns null; a non-null
        // projection from the first wins even if the second would also map the type.
        return enhancement == null ? this.second.get(typeRef) : enhancement;
    }

    @Override 
    public final Annotations filterAnnotations(Annotations keySet) {
        Intrinsics.checkNotNullParameter(keySet, "annotations");
        // Order matters: the second filter sees only the annotations the first kept.
        return this.second.filterAnnotations(this.first.filterAnnotations(keySet));
    }

    @Override 
    public final KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        KotlinType enhanced = this.first.prepareTopLevelType(topLevelType, position);
        // The second receives the first's result, not the original type.
        return this.second.prepareTopLevelType(enhanced, position);
    }
}
