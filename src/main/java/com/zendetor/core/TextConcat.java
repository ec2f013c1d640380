/*
 * Starts a builder, then appends a value and closing tail and returns the text.
 */
package com.zendetor.core;

/** String building steps: see {@link ErrorUtils}. */
public final class TextConcat {
    private TextConcat() {
    }

    public static StringBuilder newBuilder(Object start) {
        return ErrorUtils.newBuilder(start);
    }

    /**
     * The char is appended as a character: value 5 with tail ')' adds "5)".
     */
    public static String appendAndBuild(StringBuilder builder, Object value, char tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
