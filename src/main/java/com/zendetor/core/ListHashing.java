package com.zendetor.core;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * A colour from the theme: {@code (context, new int[]{attr}, "obtainStyledAttributes(...)", 0, 0)}
 * reads the first attribute of the array as a colour (the given default when the theme has none).
 */
public final class ListHashing {
    private ListHashing() {
    }

    public static int getThemeColor(Context context, int[] attrs, String label, int index, int defaultColor) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        try {
            return array.getColor(index, defaultColor);
        } finally {
            array.recycle();
        }
    }

    public static int getStyledColor(Context context, int[] attrs, String label, int index, int defaultColor) {
        return getThemeColor(context, attrs, label, index, defaultColor);
    }

    public static int obtainColor(Context context, int[] attrs, String label, int index, int defaultColor) {
        return getThemeColor(context, attrs, label, index, defaultColor);
    }

    public static int resolveColor(Context context, int[] attrs, String label, int index, int defaultColor) {
        return getThemeColor(context, attrs, label, index, defaultColor);
    }
}
