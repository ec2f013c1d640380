/*
 * Holds one shared set of the two fully qualified Kotlin internal annotation names
 * kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class InternalAnnotations {
    public static final Set NO_INFER_AND_EXACT = SetsKt.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}
