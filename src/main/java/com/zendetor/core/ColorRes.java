/*
 * Java constants that re-export three colour resource ids of the GUI module.
 */
package com.zendetor.core;

/** Colours of the SDK's screens. */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int pn_black = com.zendetor.gui.R.color.pn_black;
    public static final int pn_theme_light_textError = com.zendetor.gui.R.color.pn_theme_light_textError;
    public static final int pn_white = com.zendetor.gui.R.color.pn_white;
}
