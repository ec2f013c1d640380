package com.zendetor.core;

/** Colours of the auth screens. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int acToastSuccess = com.zendetor.auth.R.color.acToastSuccess;
}
