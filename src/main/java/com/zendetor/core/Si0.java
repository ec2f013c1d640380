package com.zendetor.core;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

/** Reads a whole stream (short name): {@code v(stream)}. */
public final class Si0 {
    private Si0() {
    }

    public static byte[] v(InputStream stream) throws IOException {
        return ByteStreamsKt.readBytes(stream);
    }
}
