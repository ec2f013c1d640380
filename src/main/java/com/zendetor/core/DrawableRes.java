/*
 * Re-exports two drawable ids from the gui module's generated R class as int constants under the
 * same names.
 */
package com.zendetor.core;

/** Drawables of the wallet screens. */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int bg_shadow = com.zendetor.gui.R.drawable.bg_shadow;
    public static final int selector_item = com.zendetor.gui.R.drawable.selector_item;
}
