package com.zendetor.core;

/** Integer comparison (for sorting by priority). */
public final class HexEncoding {
    private HexEncoding() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
