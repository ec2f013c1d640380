/*
 * Re-exports three drawable ids from the auth module's generated R class as int constants under
 * the same names, so the rest of this package can refer to them here.
 */
package com.zendetor.core;

/** Drawables of the auth screens. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int ac_ic_sign_failed = com.zendetor.auth.R.drawable.ac_ic_sign_failed;
    public static final int ac_ic_toast_error = com.zendetor.auth.R.drawable.ac_ic_toast_error;
    public static final int ac_ic_toast_success = com.zendetor.auth.R.drawable.ac_ic_toast_success;
}
