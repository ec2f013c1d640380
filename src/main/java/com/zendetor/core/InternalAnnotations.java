package com.zendetor.core;

import java.util.Set;

public abstract class InternalAnnotations {
    /**
     * A fixed set of two qualified names.
     */
    public static final Set NO_INFER_AND_EXACT = SetUtils.setOf(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
