package com.zendetor.core;

import java.lang.reflect.Method;

public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        x3.i(methods);
        Method found = null;
        // Takes the first public addSuppressed with exactly one Throwable parameter.
        for (Method method : methods) {
            if (x3.f(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                x3.k(parameterTypes, "getParameterTypes(...)");
                Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (x3.f(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        // Stays null when no such method exists, so users must check before invoking.
        addSuppressedMethod = found;
        // Scans for getSuppressed; the result is not kept.
        int length = methods.length;
        for (int i = 0; i < length && !x3.f(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
