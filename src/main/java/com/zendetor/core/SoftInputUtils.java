/*
 * Static forwards to ViewUtils: a window's keyboard height, and hiding the keyboard from either a
 * view or a window.
 */
package com.zendetor.core;

import android.view.Window;

/** Soft keyboard of a window: see {@link ViewUtils}. */
public final class SoftInputUtils {
    private SoftInputUtils() {
    }

    public static int getKeyboardHeight(Window window) {
        return ViewUtils.getKeyboardHeight(window);
    }

    public static void hideSoftInput(android.view.View view) {
        ViewUtils.hideSoftInput(view);
    }

    public static void hideSoftInput(Window window) {
        ViewUtils.hideSoftInput(window);
    }
}
