package com.zendetor.core;

/** The last steps of generated toString methods: append the value and the closing text. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String finish(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }
}
