/*
 * Ties a ShimmerLayout's animation to window attachment: it starts when the watched view attaches
 * and stops when it detaches, so the animation does not run while the view is off the window. The
 * view passed to each callback is ignored; only the stored layout is controlled.
 */
package com.zendetor.gui;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerAttachListener
implements View.OnAttachStateChangeListener {
    public final ShimmerLayout layout;

    public ShimmerAttachListener(ShimmerLayout shimmerLayout) {
        this.layout = shimmerLayout;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.layout.startShimmerAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ShimmerLayout shimmerLayout = this.layout;
        shimmerLayout.stopShimmerAnimation();
    }
}
