/*
 * Serializable wrapper that holds either a success value or a Kotlin Failure. Equality and hashing
 * depend only on the wrapped value. The text form is the failure's own text, or "Success(value)"
 * for anything else, null included.
 */
package com.zendetor.core;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result implements Serializable {

    public final Object value;

    /**
     * Static and applied to a raw value rather than to a Result instance. It returns null for
     * anything that is not a Failure, null included.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Result) && Intrinsics.areEqual(this.value, ((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which matches equals, since two results wrapping null compare
        // equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return "Success(" + obj + ')';
    }

    public Result(Object obj) {
        this.value = obj;
    }
}
