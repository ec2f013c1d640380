/*
 * Holds an ASN.1 INTEGER as the big-endian two's-complement bytes from BigInteger.toByteArray and
 * writes them as tag 2, then a length, then those bytes. Equality compares the stored bytes, and
 * encodedLength predicts how many bytes encodeTo writes.
 */
package com.zendetor.core;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

public final class Asn1Integer extends Asn1Element {
    public final byte[] valueBytes;

    public Asn1Integer(long value) {
        super();
        // toByteArray gives the shortest two's-complement form. For example, 128 becomes 0x00
        // 0x80, where the leading zero keeps the value positive.
        this.valueBytes = BigInteger.valueOf(value).toByteArray();
    }

    public Asn1Integer(BigInteger value) {
        super();
        this.valueBytes = value.toByteArray();
    }

    @Override
    public final boolean encodedEquals(Asn1Element other) {
        if (!(other instanceof Asn1Integer)) {
            return false;
        }
        Asn1Integer otherInt = (Asn1Integer) other;
        return EnumEntriesFactory.bytesEqual(this.valueBytes, otherInt.valueBytes);
    }

    @Override
    public final void encodeTo(Logger2 encoder) throws IOException {
        encoder.writeTag(2);
        byte[] vb = this.valueBytes;
        encoder.writeLength(vb.length);
        // The content bytes go straight to the underlying stream after the tag and length, so they
        // must follow those two writes.
        OutputStream out = (OutputStream) encoder.out;
        out.write(vb);
    }

    @Override
    public final int encodedLength() {
        byte[] vb = this.valueBytes;
        // The size is one tag byte, plus the size of the length field, plus the content. For 128
        // that is 1 + sizeOf(2) + 2.
        return LengthEncoding.sizeOf(vb.length) + 1 + vb.length;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int i = 0;
        while (true) {
            byte[] vb = this.valueBytes;
            if (i == vb.length) {
                return result;
            }
            // Each byte is XORed in after a left shift of 0 to 3 bits, depending on its position.
            // Bytes {1, 1} give 1 ^ 2 = 3.
            int shift = i % 4;
            result ^= (vb[i] & 0xFF) << shift;
            i++;
        }
    }

    @Override
    public final String toString() {
        // The stored bytes are parsed back as a signed value, so new Asn1Integer(-1) stores {0xFF}
        // and prints "-1".
        return new BigInteger(this.valueBytes).toString();
    }
}
