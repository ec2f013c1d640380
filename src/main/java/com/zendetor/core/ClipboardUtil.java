/*
 * Copies text to the system clipboard as plain text labelled with the package name. It silently
 * does nothing when no clipboard service is returned.
 */
package com.zendetor.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts text on the clipboard. */
public final class ClipboardUtil {
    private ClipboardUtil() {
    }

    public static void copy(Object text) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // String.valueOf turns a null argument into the text "null" and never throws.
            clipboard.setPrimaryClip(ClipData.newPlainText(AppContext.getApp().getPackageName(), String.valueOf(text)));
        }
    }

    /**
     * This is an alias of copy.
     */
    public static void copyToClipboard(Object text) {
        copy(text);
    }
}
