package com.zendetor.core;

import java.nio.charset.Charset;

/**
 * Provides extracted constant for the name of the charset.
 */

public abstract class CharsetInfo {
    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
    /**
     * Case-insensitive match of the default charset against Shift_JIS or EUC-JP, fixed when the class
     * loads.
     */
    public static final boolean IS_SHIFT_JIS = "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) || "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
}
