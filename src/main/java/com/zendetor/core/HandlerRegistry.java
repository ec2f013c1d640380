/*
 * Holds a HandlerStore and adds handlers to it, either under a key or to an unkeyed list. Each
 * handler is wrapped in a HandlerEntry tagged 0 for keyed or 1 for unkeyed. The static helpers
 * wrap a value in a BoundValue after checking that the receiver is non-null.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerRegistry {
    public final HandlerStore registry = new HandlerStore();

    public static BoundValue wrapReceiver(HandlerRegistry owner, Object receiver) {
        // owner is not read. Only the receiver is checked, and it is then wrapped with null as the
        // second constructor argument.
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        return new BoundValue(receiver, null);
    }

    /**
     * Wraps value rather than receiver. The receiver is only passed to Intrinsics.checkNotNullParameter.
     */
    public static BoundValue wrapReceiverValue(HandlerRegistry owner, Object receiver, Object value) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        return new BoundValue(value, null);
    }

    public final void registerHandler(HandlerKey key, FunctionWithReceiver handler) {
        this.registry.keyedHandlers.put(key, new HandlerEntry(handler, 0));
    }

    public final void addHandler(FunctionWithReceiver handler) {
        this.registry.handlers.add(new HandlerEntry(handler, 1));
    }
}
