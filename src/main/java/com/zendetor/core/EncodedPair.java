/*
 * Immutable pairing of a protobuf message, kept as a plain Object, with its encoding type.
 */
package com.zendetor.core;

public final class EncodedPair {
    public final Object value;

    public final EncodingType type;

    public EncodedPair(com.google.crypto.tink.shaded.protobuf.d message, EncodingType type) {
        this.value = message;
        this.type = type;
    }
}
