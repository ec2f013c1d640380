/*
 * Builds placeholder error types, type constructors and member scopes from Kotlin reflection's
 * error classes, and tests whether a declaration belongs to them. createErrorType makes a type
 * constructor for the kind and passes it, with an empty argument list, to
 * createErrorTypeWithArguments. That method attaches a non-throwing scope from createError,
 * labelled with the constructor's string form. createErrorWithFlag chooses between a ThrowingScope
 * and a plain ErrorScope. Each hand-off copies the format-parameter array, so no callee shares the
 * caller's array.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;
import kotlin.reflect.jvm.internal.impl.types.error.ThrowingScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeConstructor;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypeFactory {
    public static final ErrorTypeFactory INSTANCE = new ErrorTypeFactory();
    public static final ErrorModuleDescriptor ERROR_SCOPE = ErrorModuleDescriptor.INSTANCE;
    /**
     * The shared unknown-class descriptor is named by formatting the ERROR_CLASS debug text with
     * "unknown class" as its single argument.
     */
    public static final ErrorClassDescriptor UNKNOWN_CLASS_ERROR_TYPE = new ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
    /**
     * These constants are created while the class loads; this works because createErrorType and
     * its helpers read no static fields.
     */
    public static final ErrorType CYCLIC_SUPERTYPES_TYPE = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
    public static final ErrorType ERROR_PROPERTY_TYPE_TYPE = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
    public static final Set ERROR_TYPE_SET = SetsKt.setOf(new ErrorPropertyDescriptor());

    /**
     * Returns true for an error class descriptor, for a declaration whose immediate container is
     * one, or for the error module itself, and false for null. Only one level of containment is
     * checked, so a declaration nested two levels inside an error class returns false.
     */
    public static final boolean isError(DeclarationDescriptor type) {
        return type != null && ((type instanceof ErrorClassDescriptor) || (type.getContainingDeclaration() instanceof ErrorClassDescriptor) || type == ERROR_SCOPE);
    }

    public static final ErrorType createErrorType(ErrorTypeKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        EmptyList emptyList = EmptyList.INSTANCE;
        String[] strArr = (String[]) Arrays.copyOf(formatParams, formatParams.length);
        Intrinsics.checkNotNullParameter(strArr, "formatParams");
        // The created type always has an empty type-argument list. The same format parameters
        // label both the constructor and the type.
        return createErrorTypeWithArguments(kind, emptyList, createErrorTypeConstructor(kind, (String[]) Arrays.copyOf(strArr, strArr.length)), (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    public static ErrorType createErrorTypeWithArguments(ErrorTypeKind kind, List arguments, TypeConstructor constructor, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        // The scope's single format parameter is the constructor's toString text, not
        // formatParams, and the type is built with the boolean argument false.
        return new ErrorType(constructor, createError(ErrorScopeKind.ERROR_TYPE_SCOPE, constructor.toString()), kind, arguments, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static ErrorTypeConstructor createErrorTypeConstructor(ErrorTypeKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        return new ErrorTypeConstructor(kind, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorScope createError(ErrorScopeKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        return createErrorWithFlag(kind, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorScope createErrorWithFlag(ErrorScopeKind kind, boolean throwing, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        // createError always passes false, so scopes made through it are always plain ErrorScope
        // instances, never ThrowingScope.
        if (throwing) {
            String[] strArr = (String[]) Arrays.copyOf(formatParams, formatParams.length);
            Intrinsics.checkNotNullParameter(strArr, "formatParams");
            return new ThrowingScope(kind, (String[]) Arrays.copyOf(strArr, strArr.length));
        }
        return new ErrorScope(kind, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }
}
