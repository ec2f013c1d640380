/*
 * Protobuf-lite message with two int fields, key size and version, built on the shaded
 * GeneratedMessageLite runtime. A default instance is registered when the class loads. newBuilder,
 * parseFrom and the runtime all reach the class through that instance, and j answers the runtime's
 * requests for new instances, builders, schema info, the parser and the initialization state.
 */
package com.zendetor.core;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends GeneratedMessageLite {
    /**
     * The field numbers are 2 for key size and 3 for version; no field number 1 is declared.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.i();
    }

    public static KeyFormat parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws InvalidProtocolBufferException {
        return (KeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    /**
     * Writes the field directly with no range check, so zero or negative sizes are stored as
     * given.
     */
    public static void setKeySize(KeyFormat keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    @Override
    public final Object j(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names are resolved reflectively by the schema.
                Object[] objArr = {"keySize_", "version_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: the volatile PARSER is read once, then read again
                // under the class lock, so racing threads create at most one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized. The matching set request stores nothing
                // and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
