package com.zendetor.core;

import java.nio.charset.Charset;

/**
 * Provides extracted constant for the name of the charset.
 */

public abstract class CharsetInfo {
    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
    /**
     * Case-insensitive match of the default charset against SJIS or EUC_JP, fixed when the class
     * loads.
     */
    public static final boolean IS_SHIFT_JIS = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
}
