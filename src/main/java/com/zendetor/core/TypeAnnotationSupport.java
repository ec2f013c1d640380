/*
 * Base for type-enhancement strategies: subclasses supply enhanceType, while the other hooks
 * return their input unchanged after null checks and the flags default to false.
 */
package com.zendetor.core;

public abstract class TypeAnnotationSupport {
    public static final NoOpTypeAnnotationSupport NO_OP = new NoOpTypeAnnotationSupport();

    public abstract TypeEnhancement enhanceType(TypeModel type);

    public TypeAnnotations enhanceAnnotations(TypeAnnotations annotations) {
        NullChecks.checkParameterNotNull(annotations, "annotations");
        return annotations;
    }

    public TypeModel enhanceTopLevelType(TypeModel topLevelType, TypePosition position) {
        NullChecks.checkParameterNotNull(topLevelType, "topLevelType");
        NullChecks.checkParameterNotNull(position, "position");
        return topLevelType;
    }

    public boolean isDefault() {
        return false;
    }

    /**
     * True only for NoOpTypeAnnotationSupport instances, such as NO_OP, and subclasses of it.
     */
    public boolean isPlaceholder() {
        return this instanceof NoOpTypeAnnotationSupport;
    }

    public boolean isStrict() {
        return false;
    }
}
