package com.zendetor.core;

import java.text.Format;
import java.util.HashMap;

/** Date formats per thread and pattern (SimpleDateFormat is not thread-safe). */
public final class DateFormatCache {
    public static final ThreadLocal<HashMap<String, Format>> formats = ThreadLocal.withInitial(HashMap::new);

    private DateFormatCache() {
    }
}
