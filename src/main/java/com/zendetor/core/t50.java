package com.zendetor.core;

/** Copies text to the clipboard (short name): {@code q(text)}; see {@link ClipboardUtil}. */
public final class t50 {
    private t50() {
    }

    public static void q(Object text) {
        ClipboardUtil.copy(text);
    }
}
