/*
 * Encodable wrapper around a ByteValue that is never treated as a default value. It delegates
 * equality and size to the wrapped value and writes its bytes under a fixed tag.
 */
package com.zendetor.core;

import java.io.IOException;

public final class ValueWrapper extends EncodableValue {
    public final ByteValue wrapped;

    public ValueWrapper(ByteValue val) {
        this.wrapped = val;
    }

    @Override
    public final boolean isDefaultValue() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Takes the bitwise NOT of the byte-array hash, so an array hash of 0 gives -1.
        return (~org.bouncycastle.util.Arrays.hashCode(this.wrapped.bytes));
    }

    @Override
    public final boolean equalsValue(EncodableValue other) {
        if (!(other instanceof ValueWrapper)) {
            return false;
        } else {
            return this.wrapped.equalsValue(((ValueWrapper) other).wrapped);
        }
    }

    @Override
    public final int computeSize(boolean triggerIsImmutable) {
        return this.wrapped.computeSize(triggerIsImmutable);
    }

    @Override
    public final void writeFields(OutputWriter output, boolean triggerIsImmutable) throws IOException {
        output.writeTag(7, triggerIsImmutable);
        output.writeContents(25, this.wrapped.bytes, false);
    }

    /**
     * The wrapper serves as its own frozen and thawed form, and only the wrapped value's presence
     * is checked.
     */
    @Override
    public final EncodableValue freeze() {
        this.wrapped.getClass(); // null check
        return this;
    }

    @Override
    public final EncodableValue thaw() {
        this.wrapped.getClass(); // null check
        return this;
    }
}
