package com.zendetor.core;

import android.content.Context;

/** A colour from the theme: see {@link ListHashing}. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolveColor(Context context, int[] attrs, String label, int index, int defaultColor) {
        return ListHashing.getThemeColor(context, attrs, label, index, defaultColor);
    }

    /** The toast text colour: white. */
    public static final int defaultTextColor = android.R.color.white;
}
