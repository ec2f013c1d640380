package com.zendetor.core;

import android.view.Window;

/** Soft keyboard height changes of a window: see {@link ViewUtils#registerSoftInputListener}. */
public final class KeyboardWatcher {
    private KeyboardWatcher() {
    }

    public static void register(Window window, SoftInputListener listener) {
        ViewUtils.registerSoftInputListener(window, listener);
    }

    public static void unregister(Window window) {
        ViewUtils.unregisterSoftInputListener(window);
    }
}
