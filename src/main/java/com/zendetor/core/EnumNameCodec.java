/*
 * Converts enum constants to their name strings for storage, and converts them back by matching
 * names against the array of constants given at construction.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class EnumNameCodec implements ColumnCodec {
    public final Enum[] enumValues;

    public EnumNameCodec(Enum[] enumValues) {
        Intrinsics.checkNotNullParameter(enumValues, "enumValues");
        this.enumValues = enumValues;
    }

    @Override
    public final Object decode(Object databaseValue) {
        String name = (String) databaseValue;
        // This is a linear scan with an exact, case-sensitive name match, and the first match
        // wins. A name that is absent from the array, or null, makes decode throw
        // NoSuchElementException.
        for (Enum candidate : this.enumValues) {
            if (Intrinsics.areEqual(candidate.name(), name)) {
                return candidate;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public final Object encode(Object raw) {
        Enum value = (Enum) raw;
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }
}
