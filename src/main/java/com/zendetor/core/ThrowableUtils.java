package com.zendetor.core;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Text of a throwable for logs: its stack trace. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String describe(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
