package com.zendetor.core;

/** dp to pixels under another name: see {@link DensityUtil}. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    public static int dp(float dp) {
        return DensityUtil.dpToPx(dp);
    }
}
