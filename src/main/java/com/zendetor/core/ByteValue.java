package com.zendetor.core;

import java.util.Arrays;

/** Not declared in the first commit; written from its users (ValueWrapper), with only what they use. */
public final class ByteValue {
    public final byte[] bytes;

    public ByteValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean equalsValue(ByteValue other) {
        return Arrays.equals(this.bytes, other.bytes);
    }

    /** Tag byte, length octets (short or long form) and the contents. */
    public int computeSize(boolean withTag) {
        int length = this.bytes.length;
        int lengthOctets = 1;
        if (length > 127) {
            for (int rest = length; rest > 0; rest >>>= 8) {
                lengthOctets++;
            }
        }
        return (withTag ? 1 : 0) + lengthOctets + length;
    }
}
