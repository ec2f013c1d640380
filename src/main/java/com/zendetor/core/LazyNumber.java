/*
 * Number backed by its decimal text, parsed anew on each conversion call. Equality and hashing use
 * the text, and serialization writes a BigDecimal in its place.
 */
package com.zendetor.core;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class LazyNumber extends Number {

    public final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof LazyNumber) {
            String other = ((LazyNumber) obj).value;
            // Compares text, not value: "1.0" and "1" are not equal.
            return value == other || value.equals(other);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    /**
     * Tries the narrowest parse first. "4294967297" fails as int, parses as long and casts to 1,
     * while "2.7" falls through to BigDecimal and gives 2.
     */
    @Override
    public final int intValue() {
        String s = value;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ne) {
            try {
                return (int) Long.parseLong(s);
            } catch (NumberFormatException nestedNe) {
                return new BigDecimal(s).intValue();
            }
        }
    }

    /**
     * Text that is not a whole long, such as "1e3", goes through BigDecimal and gives 1000.
     * Non-numeric text throws NumberFormatException.
     */
    @Override
    public final long longValue() {
        String s = value;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ne) {
            return new BigDecimal(s).longValue();
        }
    }

    @Override
    public final String toString() {
        return value;
    }

    // Serialization support
    private void readObject(ObjectInputStream in) throws IOException {
        // Refuses to rebuild a LazyNumber from a stream. Because of writeReplace, streams written
        // from this class hold a BigDecimal instead.
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    /**
     * Substitutes a BigDecimal of the same text when serialized, so readers get that type.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(value);
    }
}
