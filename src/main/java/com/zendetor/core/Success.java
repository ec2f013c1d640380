/*
 * Outcome that holds a result value and is compared, hashed and printed by that value alone. The
 * value may be null.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends Outcome {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        Success that = (Success) other;
        return Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        Object v = this.value;
        // A null value hashes to 0. This matches equals, which treats two null values as equal.
        return v == null ? 0 : v.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendClosing(new StringBuilder("Success(value="), this.value, ')');
    }
}
