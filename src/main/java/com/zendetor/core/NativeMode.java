/*
 * Two modes, native only or full, with ordinals in that order.
 */
package com.zendetor.core;

public enum NativeMode {
    NATIVE_ONLY,
    FULL,
}
