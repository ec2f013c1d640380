package com.zendetor.core;

import android.app.Application;

/** The application context (short name): {@code p()} = {@link AppContext#getApp()}. */
public final class yM0 {
    private yM0() {
    }

    public static Application p() {
        return AppContext.getApp();
    }
}
