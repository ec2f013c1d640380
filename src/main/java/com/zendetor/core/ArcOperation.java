/*
 * Draws an arc into a path whose contents live in transformed space. The four bounds fix the arc's
 * oval at construction, while the start and sweep angles stay writable and must be set before
 * applyToPath runs. The steps work as a sandwich: the path is mapped back to local space, the arc
 * is added there, and then the path is mapped forward again.
 */
package com.zendetor.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Not declared in the first commit; written from its users (PathBuilder), with only what they use. */
public final class ArcOperation extends PathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
        // Inverting the transform into the inherited inverse matrix lets the oval bounds stay in
        // local coordinates.
        transform.invert(this.inverse);
        path.transform(this.inverse);
        // forceMoveTo is false, so arcTo joins the arc's start to the path's current point with a
        // line.
        path.arcTo(new RectF(this.left, this.top, this.right, this.bottom), this.startAngle, this.sweepAngle, false);
        path.transform(transform);
    }
}
