/*
 * Null, equality and argument checks. The first group forwards to Kotlin's Intrinsics, which
 * throws NullPointerException variants naming the parameter or expression. The rest throw or build
 * standard exceptions with formatted messages.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

/** Checks under the names some of the tree's Java uses: the Kotlin runtime's, and argument checks. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * This is null-aware equality, so two nulls are equal and a null never reaches equals.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returning the value lets the check wrap an assignment.
     */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Zero is rejected as well. For example, requirePositive(0, "count") throws "count > 0
     * required but it was 0".
     */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static RuntimeException parameterError(Method method, int index, String message, Object... args) {
        return parameterError(method, null, index, message, args);
    }

    public static RuntimeException parameterError(Method method, Throwable cause, int index, String message,
                                                  Object... args) {
        // String.format runs first, so a literal % in the message must be doubled. The index is
        // zero-based, so index 0 reads "(parameter #1)", followed by a new line and the declaring
        // class's simple name with the method name.
        String text = String.format(message, args) + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName();
        return new IllegalArgumentException(text, cause);
    }
}
