/*
 * Records a path as two parallel lists. curves holds the drawable operations that appendTo replays
 * onto an Android Path. commands holds shadow operations built from the same segments, with
 * zero-size arcs added at corners. The builder tracks the current point and heading so each
 * segment continues from the last one, and reset starts over by clearing both lists.
 */
package com.zendetor.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList curves = new ArrayList();
    public float currentAngle;
    public final ArrayList commands;
    public float currentX;
    public float currentY;
    public float nextAngle;
    public float startX;
    public float startY;

    public PathBuilder() {
        this.commands = new ArrayList();
        // Starts at the origin, heading 270 degrees, with no sweep.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcOperation arc = new ArcOperation(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.curves.add(arc);
        ArcShadowOperation shadow = new ArcShadowOperation(arc);
        float endAngle = startAngle + sweepAngle;
        boolean reversed = sweepAngle < 0.0f;
        // a negative sweep flips the shadow direction, but the end point follows the real arc
        float shadowEndAngle = reversed ? (endAngle + 180.0f) % 360.0f : endAngle;
        // With start 30 and sweep -90, the heading first turns to 210 and afterwards ends at (-60
        // + 180) mod 360 = 120.
        turnTo(reversed ? (startAngle + 180.0f) % 360.0f : startAngle);
        this.commands.add(shadow);
        this.currentAngle = shadowEndAngle;
        double d = endAngle;
        // Moves the current point to the arc's end on the ellipse: bounds 0, 0, 100, 50 with start
        // 0 and sweep 90 end at (50 + 50 cos 90°, 25 + 25 sin 90°) = (50, 50).
        this.currentX = (((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(d)))) + ((left + right) * 0.5f);
        this.currentY = (((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(d)))) + ((top + bottom) * 0.5f);
    }

    public final void turnTo(float angle) {
        float current = this.currentAngle;
        if (current == angle) {
            return;
        }
        // Clockwise turn in degrees from the current heading: from 270 to 0 gives 90, and a
        // zero-size arc at the current point fills that corner. A turn over 180 adds nothing and
        // leaves the heading unchanged.
        float sweep = ((angle - current) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        float x = this.currentX;
        float y = this.currentY;
        ArcOperation arc = new ArcOperation(x, y, x, y);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = sweep;
        this.commands.add(new ArcShadowOperation(arc));
        this.currentAngle = angle;
    }

    public final void appendTo(Matrix matrix, Path path) {
        ArrayList operations = this.curves;
        int size = operations.size();
        // Only curves are replayed, in insertion order; the shadow commands are not.
        for (int i = 0; i < size; i++) {
            ((PathOperation) operations.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation line = new LineOperation();
        line.x = x;
        line.y = y;
        this.curves.add(line);
        LineShadowOperation shadow = new LineShadowOperation(line, this.currentX, this.currentY);
        // The shadow heading is the line's angle plus 270; turning to it first adds the corner arc
        // ahead of the line's shadow.
        float shadowAngle = shadow.getAngle() + 270.0f;
        float endAngle = shadow.getAngle() + 270.0f;
        turnTo(shadowAngle);
        this.commands.add(shadow);
        this.currentAngle = endAngle;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float x, float y, float angle, float sweep) {
        this.startX = x;
        this.startY = y;
        this.currentX = x;
        this.currentY = y;
        this.currentAngle = angle;
        this.nextAngle = (angle + sweep) % 360.0f;
        // Both lists are cleared, so a reset discards everything built so far.
        this.curves.clear();
        this.commands.clear();
    }
}
