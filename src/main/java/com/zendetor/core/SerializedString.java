/*
 * Holds one non-null String and lazily caches three encodings of it made by Jackson's
 * JsonStringEncoder: raw UTF-8 bytes, JSON-escaped chars and JSON-escaped UTF-8 bytes. Each cache
 * is filled on first request and reused after that, and appendTo shares the raw UTF-8 cache with
 * asBytes. Java serialization writes only the string. Deserialization reads it into a transient
 * field, and readResolve swaps in a freshly constructed instance.
 */
package com.zendetor.core;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Immutable string container that caches its encoded forms.
 */
public final class SerializedString implements SerializableText, Serializable {
    public static final JsonStringEncoder codec = JsonStringEncoder.getInstance();

    public final String value;

    /**
     * Holds the string only between readObject and readResolve.
     */
    public transient String deserializedValue; // from Serializable

    public byte[] utf8Bytes;

    public byte[] quotedBytes;

    public char[] chars;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public SerializedString(String v) {
        // Rejecting null lets hashCode and equals dereference value without checks.
        if (v == null)
            throw new IllegalStateException("Null String illegal for SerializedString");
        value = v;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        deserializedValue = in.readUTF();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // writeUTF throws UTFDataFormatException when the modified-UTF-8 form exceeds 65535 bytes,
        // so very long strings cannot be serialized.
        out.writeUTF(value);
    }

    /*
    /**********************************************************
    /* serializable API
    /**********************************************************
     */

    public Object readResolve() {
        // A new instance is needed because value is final and readObject cannot assign it.
        return new SerializedString(deserializedValue);
    }

    /*
    /**********************************************************
    /* public API
    /**********************************************************
     */

    /**
     * Copies the UTF-8 bytes into the buffer at the given offset if they fit;
     * returns the number of bytes copied, or -1 if they do not fit.
     */
    public final int appendTo(int ptr, byte[] buffer) {
        byte[] bytes = utf8Bytes;
        if (bytes == null) {
            bytes = codec.encodeAsUTF8(value);
            utf8Bytes = bytes;
        }
        int blen = bytes.length;
        // For example, ptr 10 with 5 bytes needs length 15. A 12-byte buffer returns -1 and copies
        // nothing, while a 15-byte buffer fills indexes 10..14 and returns 5.
        if ((ptr + blen) > buffer.length) {
            return -1;
        }
        System.arraycopy(bytes, 0, buffer, ptr, blen);
        return blen;
    }

    /*
    /**********************************************************
    /* SerializableText API
    /**********************************************************
     */

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null)
            return false;
        // Requires an exact class match, so only SerializedString instances with equal text
        // compare equal.
        if (o.getClass() != SerializedString.class)
            return false;
        return value.equals(((SerializedString) o).value);
    }

    public final char[] asChars() {
        char[] ch = chars;
        if (ch == null) {
            ch = codec.quoteAsString(value);
            this.chars = ch;
        }
        return ch;
    }

    public final byte[] asBytes() {
        byte[] bytes = utf8Bytes;
        if (bytes == null) {
            bytes = codec.encodeAsUTF8(value);
            this.utf8Bytes = bytes;
        }
        return bytes;
    }

    public final byte[] asQuotedBytes() {
        byte[] bytes = quotedBytes;
        if (bytes == null) {
            bytes = codec.quoteAsUTF8(value);
            this.quotedBytes = bytes;
        }
        return bytes;
    }
}
