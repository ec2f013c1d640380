/*
 * Forwards a builder, string and separator to a shared helper and returns the string it produces.
 */
package com.zendetor.api.infrastructure.db.table;

import com.zendetor.core.ToStringHelper;

public abstract class StringAppender {
    public static String appendString(StringBuilder builder, String value, char separator) {
        return ToStringHelper.appendAndBuild(builder, value, separator);
    }
}
