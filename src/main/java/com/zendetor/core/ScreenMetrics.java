/*
 * Static pass-throughs returning ViewUtils' screen height and width unchanged, with no instances.
 */
package com.zendetor.core;

/** Screen size: see {@link ViewUtils}. */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static int getScreenHeight() {
        return ViewUtils.getScreenHeight();
    }

    public static int getScreenWidth() {
        return ViewUtils.getScreenWidth();
    }
}
