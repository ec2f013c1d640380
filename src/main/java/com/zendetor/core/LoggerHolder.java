package com.zendetor.core;

/** Holds the shared logger: error lines go to {@link Logger3#error}. */
public final class LoggerHolder {
    public static final LoggerHolder logger = new LoggerHolder();

    private LoggerHolder() {
    }

    public void e(Object... parts) {
        Logger3.error(parts);
    }
}
