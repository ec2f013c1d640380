package com.zendetor.core;

import android.view.Window;

/** Soft keyboard height changes of a window: see {@link ViewUtils#registerSoftInputListener}. */
public final class SoftInputHelper {
    private SoftInputHelper() {
    }

    public static void registerListener(Window window, SoftInputListener listener) {
        ViewUtils.registerSoftInputListener(window, listener);
    }

    public static void unregisterListener(Window window) {
        ViewUtils.unregisterSoftInputListener(window);
    }
}
