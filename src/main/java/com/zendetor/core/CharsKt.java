/*
 * Java entry points for Kotlin's lazy initializer and for a radix check.
 */
package com.zendetor.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** {@code lazy(initializer)} and {@code checkRadix(radix)} of the Kotlin runtime. */
public final class CharsKt {
    private CharsKt() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // This uses Kotlin's default synchronized mode, so the initializer runs once even under
        // concurrent first access.
        return LazyKt.lazy(initializer);
    }

    /**
     * It accepts 2 through 36 inclusive and returns the radix unchanged so that it can be used
     * inline. For example, radix 1 throws.
     */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
