/*
 * Abstract resolved type whose generic hooks withMarkedNullable and replaceAnnotations pass
 * straight to the typed withNullability and withAnnotations that subclasses implement. Its
 * toString builds a readable form from four parts in a fixed order: the annotations, the
 * constructor, the type arguments and the nullability mark.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public abstract class AnnotatedType extends ResolvedType implements ForkingPoint, TypeShape {
    public abstract AnnotatedType withNullability(boolean nullable);

    public abstract AnnotatedType withAnnotations(AttributeMap newAnnotations);

    @Override
    public ResolvedType withMarkedNullable(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public ResolvedType replaceAnnotations(AttributeMap newAnnotations) {
        return withAnnotations(newAnnotations);
    }

    @Override
    public String toString() {
        // The output is each rendered annotation in square brackets followed by a space, then the
        // constructor, then the arguments between angle brackets, then "?" when the type is marked
        // nullable.
        StringBuilder sb = new StringBuilder();
        Iterator it = getAnnotations().iterator();
        while (it.hasNext()) {
            sb.append("[");
            sb.append(AnnotationRenderer.RENDERER.renderAnnotation((AnnotationEntry) it.next(), null));
            sb.append("] ");
        }
        sb.append(getConstructor());
        if (!((Collection) getArguments()).isEmpty()) {
            // Arguments are joined with ", ". The emptiness check means a type without arguments
            // gets no angle-bracket section at all.
            CollectionUtils.joinTo((Iterable) getArguments(), sb, ", ", "<", ">", null, 112);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
