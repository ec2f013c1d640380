/*
 * Formats a value with a pattern by passing the value first and the pattern second to
 * ToStringHelper.format.
 */
package com.zendetor.gui;

import com.zendetor.core.ToStringHelper;

public abstract class MessageFormats {
    public static String format(String str, Object obj) {
        return ToStringHelper.format(obj, str);
    }
}
