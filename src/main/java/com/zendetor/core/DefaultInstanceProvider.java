/*
 * Exposes a message's default instance, typed against the shaded protobuf-lite runtime.
 */
package com.zendetor.core;

public interface DefaultInstanceProvider {
    com.google.crypto.tink.shaded.protobuf.MessageLite getDefaultInstanceForType();
}
