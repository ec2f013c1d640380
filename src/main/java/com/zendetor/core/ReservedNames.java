/*
 * Holds one shared provider built from three fixed short names.
 */
package com.zendetor.core;

public abstract class ReservedNames {
    public static final KClassProvider RESERVED_NAMES = KClassProvider.of("nm", "hd", "it");
}
