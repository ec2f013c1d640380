/*
 * Formats byte arrays as lower-case hex text by looking up each nibble in a sixteen-character
 * table.
 */
package com.zendetor.core;

/** Byte array helpers. */
public final class ByteArrayUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ByteArrayUtils() {
    }

    /** Lower-case hex, two digits a byte; "" for null. */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift sign-extends negative bytes, and the mask keeps only the high nibble. For
            // example, byte 0xAB (-85) shifted gives -6, masked gives 10, which maps to 'a', and
            // the low nibble gives 'b'.
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
