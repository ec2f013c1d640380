/*
 * Static aliases onto kotlin.jvm.internal.Intrinsics, several being two names for the same call.
 * Java callers get the same null checks and exceptions that Kotlin code raises.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's checks under the longer names some of the tree's Java uses. */
public final class RuntimeChecks {
    /**
     * Holds only static methods.
     */
    private RuntimeChecks() {
    }

    public static void checkParameter(Object value, String name) {
        // Throws when value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        // Throws when a Java call's result is null, quoting the expression.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Throws UninitializedPropertyAccessException naming the lateinit property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
