/*
 * Immutable record of a view, its starting x and y coordinates and a ViewAnimator; it only stores
 * them.
 */
package com.zendetor.core;

import android.view.View;

public final class ViewPosition {
    public final View view;
    public final float startX;
    public final float startY;
    public final ViewAnimator animator;

    public ViewPosition(View view, float startX, float startY, ViewAnimator animator) {
        this.view = view;
        this.startX = startX;
        this.startY = startY;
        this.animator = animator;
    }
}
