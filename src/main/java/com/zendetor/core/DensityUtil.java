/*
 * Converts between dp and pixels using the system display density, with three names for the same
 * dp-to-pixel conversion.
 */
package com.zendetor.core;

import android.content.res.Resources;

/** dp to pixels with the system display metrics. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int px2dp(float px) {
        // This rounds the same way in the other direction: 28 px at density 2.75 gives about 10.18
        // + 0.5, truncated to 10 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
