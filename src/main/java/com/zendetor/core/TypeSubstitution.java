/*
 * Maps Kotlin type parameters to type arguments by position for kotlin-reflect's substitution. get
 * finds the type parameter behind a type's constructor and returns the argument at the same index.
 * The boolean given to the constructor is reported as approximateContravariantCapturedTypes.
 */
package com.zendetor.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class TypeSubstitution extends kotlin.reflect.jvm.internal.impl.types.TypeSubstitution {
    public final TypeParameterDescriptor[] parameters;
    public final TypeProjection[] arguments;
    public final boolean variadic;

    public TypeSubstitution(TypeParameterDescriptor[] parameters, TypeProjection[] arguments, boolean variadic) {
        this.parameters = parameters;
        this.arguments = arguments;
        this.variadic = variadic;
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        return this.variadic;
    }

    @Override
    public final TypeProjection get(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // A type whose classifier is not a type parameter, such as a class type, gets no
        // substitution and yields null.
        TypeParameterDescriptor parameter = classifier instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) classifier : null;

        if (parameter == null) {
            return null;
        }

        int index = parameter.getIndex();

        TypeParameterDescriptor[] parameters = this.parameters;
        // only substitute when the parameter at that index is the same one
        if (index < parameters.length && Intrinsics.areEqual(parameters[index].getTypeConstructor(), parameter.getTypeConstructor())) {
            return this.arguments[index];
        }

        return null;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness depends only on arguments, not on parameters.
        return this.arguments.length == 0;
    }
}
