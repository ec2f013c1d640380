package com.zendetor.core;

/** The string building and hash steps of the generated toString/hashCode methods. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** {@code concat(tag, message)}: the message, then the tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    public static String concatWithPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** (hash + hashCode of value) * multiplier, a null value counting 0. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineStringHash(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char tail) {
        return appendAndBuild(builder, value, tail);
    }

    public static String appendAndClose(StringBuilder builder, Object value) {
        return appendAndBuild(builder, value, ')');
    }

    public static String finish(StringBuilder builder, Object value, String label, Object last) {
        return builder.append(value).append(label).append(last).toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, char tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String format(Object arg, String format) {
        return String.format(format, arg);
    }
}
