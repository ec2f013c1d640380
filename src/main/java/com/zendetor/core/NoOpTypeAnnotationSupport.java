package com.zendetor.core;

/** Not declared in the first commit; written from its users (TypeAnnotationSupport), with only what they use. */
public final class NoOpTypeAnnotationSupport extends TypeAnnotationSupport {
    @Override
    public TypeEnhancement enhanceType(TypeModel type) {
        return null;
    }
}
