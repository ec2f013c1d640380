package com.zendetor.core;

import android.content.Context;

/** A colour from the theme: see {@link ListHashing}. */
public final class StyledAttrUtils {
    private StyledAttrUtils() {
    }

    public static int getColor(Context context, int[] attrs, String label, int index, int defaultColor) {
        return ListHashing.getThemeColor(context, attrs, label, index, defaultColor);
    }
}
