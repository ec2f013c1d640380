/*
 * Appends a BigInteger's decimal text and a separator to the caller's builder, then returns the
 * builder's whole content.
 */
package com.zendetor.api.infrastructure.db.table;

import java.math.BigInteger;

public abstract class KeyAppender {
    public static String appendBigInteger(StringBuilder builder, BigInteger value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }
}
