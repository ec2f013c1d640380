package com.zendetor.core;

/** Not declared in the first commit; written from its users (IntFlagHolder), with only what they use. */
public abstract class IntFlagBase {
    public final int flags;
    public final boolean immutable;

    public IntFlagBase(int flags, boolean immutable) {
        this.flags = flags;
        this.immutable = immutable;
    }
}
