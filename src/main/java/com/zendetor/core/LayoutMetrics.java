/*
 * Read-only view size queries: height, measured width, layout params and horizontal padding.
 */
package com.zendetor.core;

import android.view.ViewGroup;

public interface LayoutMetrics {
    int getHeight();
    int getMeasuredWidth();
    ViewGroup.LayoutParams getLayoutParams();
    int getPaddingLeft();
    int getPaddingRight();
}
