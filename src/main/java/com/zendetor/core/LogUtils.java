package com.zendetor.core;

/** Debug log under another name: the same as {@link Logger3}. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(Object... parts) {
        Logger3.log(parts);
    }

    public static void d(Object... parts) {
        Logger3.log(parts);
    }

    public static void debug(Object... parts) {
        Logger3.log(parts);
    }

    public static void e(Object... parts) {
        Logger3.error(parts);
    }
}
