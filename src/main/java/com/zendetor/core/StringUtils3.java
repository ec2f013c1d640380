package com.zendetor.core;

import java.util.logging.Logger;

/**
 * Static utility methods pertaining to {@code String} instances.
 */

public abstract class StringUtils3 {

    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        int DEFAULT_LOCALE = 0;
        DEFAULT_FLAGS = DEFAULT_LOCALE;
        Logger.getLogger(StringUtils3.class.getName());
    }

    /**
     * Returns {@code true} if the given string is null or is the empty string.
     */
    public static boolean isNullOrEmpty(String string) {
        // A whitespace-only string is not empty, so it returns false.
        return string == null || string.isEmpty(); // string.length() == 0
    }

}
