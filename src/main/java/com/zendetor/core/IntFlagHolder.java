/*
 * Concrete IntFlagBase that passes its flags and immutability setting straight to the base
 * constructor.
 */
package com.zendetor.core;

public final class IntFlagHolder extends IntFlagBase {
    public IntFlagHolder(int flags, boolean immutable) {
        super(flags, immutable);
    }
}
