/*
 * Shimmer settings for a target view: 1000 ms duration and angle 20 by default, with the color
 * read from the shimmer_color resource at construction.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.core.content.ContextCompat;

public final class ShimmerEffect {
    public final View target;
    public int durationMs = 1000;
    public int angle = 20;
    public int layoutRes;
    public int shimmerColor;

    public ShimmerEffect(View target) {
        this.target = target;
        // Reading the color needs the view's context, so target must not be null.
        this.shimmerColor = ContextCompat.getColor(target.getContext(), R.color.shimmer_color);
    }
}
