/*
 * Animates a point along the path of each keyframe segment, returning the position at the given
 * progress along the measured path. A value callback may override the result. The PathMeasure,
 * coordinate array and output point are reused across calls.
 */
package com.zendetor.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation extends KeyframeAnimationBase {
    public final PathMeasure pathMeasure;
    public final float[] floatPoints;
    public PathAnimationKeyframe lastSegment;
    public final PointF point;

    public PathKeyframeAnimation(List list) {
        super(list);
        this.point = new PointF();
        this.floatPoints = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float f) {
        PathAnimationKeyframe segment = (PathAnimationKeyframe) keyframe;
        Path path = segment.path;
        if (path == null) {
            // Segments without a path hold still at their start point.
            return (PointF) keyframe.startValue;
        }
        AnimationValueCallback callback = this.valueCallback;
        if (callback != null) {
            PointF pointF = (PointF) callback.resolveValue(segment.startFrame, segment.endFrame, (PointF) segment.startValue, (PointF) segment.endValue, linearKeyframeProgress(), f, this.progress);
            if (pointF != null) {
                return pointF;
            }
        }
        PathAnimationKeyframe last = this.lastSegment;
        PathMeasure pathMeasure = this.pathMeasure;
        // setPath re-measures only when the segment changes, so repeated frames within one segment
        // reuse the measurement.
        if (last != segment) {
            pathMeasure.setPath(path, false);
            this.lastSegment = segment;
        }
        // Position at the given fraction of the path's length
        float length = pathMeasure.getLength();
        // Example: a path 200 long at f = 0.25 gives the point 50 along it.
        float f2 = f * length;
        pathMeasure.getPosTan(f2, this.floatPoints, null);
        // The same PointF is returned on every call and overwritten on the next, so callers that
        // keep it must copy it.
        PointF result = this.point;
        float[] points = this.floatPoints;
        result.set(points[0], points[1]);
        return result;
    }
}
