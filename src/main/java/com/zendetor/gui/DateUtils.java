/*
 * Renders a timestamp as yyyy/MM/dd HH:mm:ss in the default time zone; the factor 1000 gives the
 * milliseconds Date expects.
 */
package com.zendetor.gui;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateUtils {
    // The timestamp is given in seconds.
    public static final String formatTimestamp(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return format.format(new Date(timestamp * (long) 1000));
    }
}
