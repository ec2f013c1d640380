package com.zendetor.core;

/** Not declared in the first commit; written from its users (HandlerRegistry), with only what they use. */
public final class HandlerEntry {
    public final FunctionWithReceiver handler;
    public final int kind;

    public HandlerEntry(FunctionWithReceiver handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
