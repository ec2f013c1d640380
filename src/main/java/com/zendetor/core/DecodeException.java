/*
 * An IOException subtype that carries only a message and no cause.
 */
package com.zendetor.core;

import java.io.IOException;

public final class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
