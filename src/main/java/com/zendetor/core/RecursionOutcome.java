package com.zendetor.core;

/** Not declared in the first commit; written from its users (DefaultValueResolver), with only what they use. */
public final class RecursionOutcome {
    public final Object value;
    public final int kind;
    public final boolean fallThrough;

    public RecursionOutcome(Object value, int kind, boolean fallThrough) {
        this.value = value;
        this.kind = kind;
        this.fallThrough = fallThrough;
    }
}
