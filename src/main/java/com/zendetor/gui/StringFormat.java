package com.zendetor.gui;

/**
 * Builds the data-binding mapper's error messages: the message followed by the value.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
