/*
 * Kotlin function reference, usable as a one-argument function, that asks a
 * ValueParameterDescriptor whether it declares a default value. Its owner, name and signature
 * describe the reflected method.
 */
package com.zendetor.core;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public final class DeclaresDefaultValueFunction extends FunctionReference implements Function1 {
    /**
     * Shared instance with arity 1, matching the single descriptor argument.
     */
    public static final DeclaresDefaultValueFunction INSTANCE = new DeclaresDefaultValueFunction(1);

    public DeclaresDefaultValueFunction(int arity) {
        super(arity);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ValueParameterDescriptor.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor form of the method: it takes no parameters and returns boolean (Z).
        return "declaresDefaultValue()Z";
    }

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    @Override
    public final Object invoke(Object obj) {
        ValueParameterDescriptor parameter = (ValueParameterDescriptor) obj;
        // A null argument throws here, reported under the name p0. The result is boxed because
        // Function1 returns Object.
        Intrinsics.checkNotNullParameter(parameter, "p0");
        return Boolean.valueOf(parameter.declaresDefaultValue());
    }
}
