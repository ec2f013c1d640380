/*
 * An annotation whose allValueArguments map is computed lazily. The constructor builds a LazyValue
 * from the storage held in the context's wrapper. getAllValueArguments reads that value through
 * the single property reference set up in the static block.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Map;

public final class DeserializedAnnotation extends AnnotationBase {
    public static final KProperty[] propertyReferences;
    public final LazyValue allValueArgs;

    static {
        sl0 factory = nl0.a;
        mT kClass = factory.b(DeserializedAnnotation.class);
        qf0 propertyReference = new qf0(kClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;");
        propertyReferences = new KProperty[]{factory.f(propertyReference)};
    }

    public DeserializedAnnotation(DescriptorContext descriptorContext, ContextParams contextParams) {
        super(contextParams, descriptorContext, AnnotationSource.DEFAULT);
        Intrinsics.checkNotNullParameter(contextParams, "");
        // The casts throw ClassCastException when contextParams.wrapper is not a ContextWrapper or
        // its storage is not of the expected type.
        OZ moduleDescriptor = (OZ) ((ContextWrapper) contextParams.wrapper).storage;
        SignInitHandlers signInitHandlers = SignInitHandlers.DEFAULT;
        // getClass acts as a null check, so a null storage throws NullPointerException before the
        // LazyValue is built.
        moduleDescriptor.getClass();
        allValueArgs = new LazyValue(moduleDescriptor, signInitHandlers);
    }

    @Override
    public final Map getAllValueArguments() {
        // The property reference names the property being read, and the result is cast to Map.
        return (Map) HexEncoding.getValue(allValueArgs, propertyReferences[0]);
    }
}
