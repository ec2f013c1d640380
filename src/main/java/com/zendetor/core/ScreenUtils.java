/*
 * Another pair of static pass-throughs to ViewUtils' screen height and width, with no instances.
 */
package com.zendetor.core;

/** Screen size: see {@link ViewUtils}. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenHeight() {
        return ViewUtils.getScreenHeight();
    }

    public static int getScreenWidth() {
        return ViewUtils.getScreenWidth();
    }
}
