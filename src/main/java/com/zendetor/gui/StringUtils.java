/*
 * Joins a header and a body into one string through CollectionJoiner.join.
 */
package com.zendetor.gui;

import com.zendetor.core.CollectionJoiner;

public abstract class StringUtils {
    public static String combine(String header, String body) {
        return CollectionJoiner.join(header, body);
    }
}
