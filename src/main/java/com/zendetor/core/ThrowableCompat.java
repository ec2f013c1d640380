/*
 * Finds Throwable's public addSuppressed(Throwable) by reflection once, when the class loads, and
 * exposes it as addSuppressedMethod for reflective calls.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Only a one-parameter overload can match; any other arity maps to null, which
                // never equals Throwable.class.
                Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        // Stays null if no matching method exists, so callers must check it before invoking.
        addSuppressedMethod = found;
        // Scans for getSuppressed; the result is not kept.
        int length = methods.length;
        for (int i = 0; i < length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
