/*
 * Style resource ids of the auth module, re-exported as constants for code in this package.
 */
package com.zendetor.core;

/** Styles of the auth screens. */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int ACDialogTheme = com.zendetor.auth.R.style.ACDialogTheme;
    public static final int ac_loading_dialog = com.zendetor.auth.R.style.ac_loading_dialog;
}
