/*
 * Copies four style resource ids from the gui module's R into this package, named by the corner
 * they animate from, so callers here need not import that R.
 */
package com.zendetor.core;

/** Popup window animation styles. */
public final class PopupAnimationStyles {
    private PopupAnimationStyles() {
    }

    public static final int Animation_bottom_left = com.zendetor.gui.R.style.Animation_bottom_left;
    public static final int Animation_bottom_right = com.zendetor.gui.R.style.Animation_bottom_right;
    public static final int Animation_top_left = com.zendetor.gui.R.style.Animation_top_left;
    public static final int Animation_top_right = com.zendetor.gui.R.style.Animation_top_right;
}
