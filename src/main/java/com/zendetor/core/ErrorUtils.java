/*
 * Small string-building helpers with several overlapping names. They start a StringBuilder from
 * any object, or join two or three objects into a String. Each one converts its parts the way
 * String.valueOf and string concatenation do.
 */
package com.zendetor.core;

/** String building steps (URLs, amounts, messages) factored out of their callers. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static StringBuilder newBuilder(Object start) {
        // String.valueOf turns a null start into the text "null" instead of throwing, so
        // newBuilder(null) begins with "null".
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder startBuilder(Object start) {
        return newBuilder(start);
    }

    public static StringBuilder builderOf(Object start) {
        return newBuilder(start);
    }

    public static StringBuilder appendPath(Object start, String part) {
        return newBuilder(start).append(part);
    }

    public static String joinParts(Object first, Object second, Object third) {
        // Wrapping the first part in String.valueOf makes the whole expression string
        // concatenation, even when every argument is a non-String object. For example,
        // joinParts(null, 1, 'x') returns "null1x".
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third) {
        return joinParts(first, second, third);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String append(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char tail) {
        // The builder passed in is changed in place: after the call it still holds the appended
        // value and tail. Calling this twice on one builder therefore repeats the earlier text in
        // the second result.
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String finishWithChar(StringBuilder builder, Object value, char tail) {
        return appendAndBuild(builder, value, tail);
    }
}
