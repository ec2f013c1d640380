/*
 * Builder for a shaded protobuf message that reports the message it was created from as its
 * default instance; clone returns a fresh copy through copyBuilder.
 */
package com.zendetor.core;

public final class ProtobufMessage extends MessageBuilder implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ProtobufMessage(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite defaultInstanceForType) {
        super(defaultInstanceForType);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}
