package com.zendetor.core;

/** Debug log (short name): {@code a} logs, {@code b} logs an error; see {@link Logger3}. */
public final class XZ {
    private XZ() {
    }

    public static void a(Object... parts) {
        Logger3.log(parts);
    }

    public static void b(Object... parts) {
        Logger3.error(parts);
    }
}
