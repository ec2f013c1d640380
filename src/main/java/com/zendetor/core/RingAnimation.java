/*
 * Drives one frame of a ring progress spinner for the interpolated time f. While finishing, it
 * shrinks the arc toward a minimum and moves the rotation toward the next whole step. Otherwise it
 * runs the normal cycle, moving the start trim in the first half and the end trim in the second
 * while spinning the drawable. It reads starting values saved on the ring state, writes trims and
 * rotation to the ring states and the drawable, and invalidates after each change so the drawable
 * redraws.
 */
package com.zendetor.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class RingAnimation extends Animation {
    public final RingProgressDrawable drawable;
    public final RingState ring;

    public RingAnimation(RingProgressDrawable drawable, RingState ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        RingProgressDrawable progressDrawable = this.drawable;
        boolean finishing = progressDrawable.finishing;
        RingState drawableRing = progressDrawable.ring;
        RingState ring = this.ring;
        if (finishing) {
            RingProgressDrawable.updateRing(f, ring);
            // Rounds the starting rotation up to the next whole step: 0.5 gives floor(0.625) + 1 =
            // 1.
            float targetRotation = (float) (Math.floor((double) (ring.startingRotation / 0.8f)) + 1.0d);
            // Minimum arc: the stroke width as a share of the circumference 2πr, passed through
            // toRadians; e.g. width 2.5 and radius 7.5 give 0.053, then about 0.00093.
            float minArc = (float) Math.toRadians((double) (ring.strokeWidth / (ring.centerRadius * 6.283185307179586d)));
            float startingStart = ring.startingStartTrim;
            float startingEnd = ring.startingEndTrim;
            drawableRing.startTrim = (f * (startingEnd - minArc - startingStart)) + startingStart;
            drawableRing.endTrim = startingEnd;
            progressDrawable.invalidateSelf();
            float startingRotation = ring.startingRotation;
            drawableRing.rotation = FloatMath.lerp(targetRotation, startingRotation, f, startingRotation);
            progressDrawable.invalidateSelf();
            return;
        }
        float minArc = (float) Math.toRadians((double) (ring.strokeWidth / (ring.centerRadius * 6.283185307179586d)));
        float startingEnd = ring.startingEndTrim;
        float startingStart = ring.startingStartTrim;
        float startingRotation = ring.startingRotation;
        RingProgressDrawable.updateRing(f, ring);
        float trimRange = 0.8f - minArc;
        // At f = 0.5 the start trim reaches its full range while the end trim has not moved; after
        // that only the end trim moves.
        if (f <= 0.5f) {
            ring.startTrim = (RingProgressDrawable.INTERPOLATOR.getInterpolation(f / 0.5f) * trimRange) + startingStart;
        }
        if (f > 0.5f) {
            ring.endTrim = (RingProgressDrawable.INTERPOLATOR.getInterpolation((f - 0.5f) / 0.5f) * trimRange) + startingEnd;
        }
        drawableRing.rotation = (f * 0.25f) + startingRotation;
        progressDrawable.invalidateSelf();
        // Each completed cycle adds 1080/5 = 216 degrees and f adds up to another 216, so
        // rotationCount 1 at f 0.5 gives 324.
        progressDrawable.rotation = (progressDrawable.rotationCount / 5.0f * 1080.0f) + (f * 216.0f);
        progressDrawable.invalidateSelf();
    }
}
