/*
 * Gives a view an outline shaped as a rounded rectangle that covers its whole current width and
 * height, with a fixed corner radius in pixels. The size is read each time getOutline is called,
 * so after a resize the outline follows the new bounds once it is recomputed.
 */
package com.zendetor.gui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zendetor.core.NullChecks;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float f) {
        this.radius = f;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        NullChecks.checkNotNullParameter(view, "view");
        NullChecks.checkNotNullParameter(outline, "outline");
        // A radius of 0 gives square corners; the rectangle always starts at the view's top-left
        // corner.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
