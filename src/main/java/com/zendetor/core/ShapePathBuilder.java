/*
 * Builds the outline of a rectangle with shaped corners and edges from a ShapeModel into a
 * caller's Path. Each of the four corner paths and four edge paths is drawn in its own local frame
 * and placed with a matrix. The first loop builds every corner and its transforms. The second loop
 * walks the corners in the order top-right, bottom-right, bottom-left, top-left, joins each corner
 * to the next with its edge, and can record shadow operations on a MaterialShapeDrawable. An edge
 * found to overlap a corner goes into a separate path that is unioned in at the end. The scratch
 * paths, points and matrices are shared fields, so one instance must not build two paths at the
 * same time.
 */
package com.zendetor.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;

public final class ShapePathBuilder {
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path maskPath = new Path();
    public final PathBuilder tempEdge = new PathBuilder();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path cornerPathTemp = new Path();
    public final Path interiorPath = new Path();
    /**
     * When this is false, every edge is appended to the main path without the overlap test.
     */
    public boolean intersectionCheckEnabled;
    /**
     * Indexes 0 to 3 always mean top-right, bottom-right, bottom-left and top-left, in this array
     * and in both matrix arrays.
     */
    public final PathBuilder[] cornerPaths = new PathBuilder[4];
    /**
     * cornerTransforms place each corner's local path at its corner of the bounds. edgeTransforms
     * start each edge at the point where the preceding corner ends.
     */
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];

    public ShapePathBuilder() {
        super();
        this.intersectionCheckEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new PathBuilder();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    public final void buildPath(ShapeModel shapePath, float cornerSize, RectF bounds, PathCallback shadowCallback, Path path) {
        // rewind clears each path but keeps its storage for reuse on the next call.
        path.rewind();
        this.edgePath.rewind();
        this.maskPath.rewind();
        // maskPath holds the bounds rectangle for the DIFFERENCE step applied to an overlapping
        // edge.
        this.maskPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            CornerSizing corner;
            switch (i) {
                case 1:
                    corner = shapePath.bottomRightSize;
                    break;
                case 2:
                    corner = shapePath.bottomLeftSize;
                    break;
                case 3:
                    corner = shapePath.topLeftSize;
                    break;
                default:
                    corner = shapePath.topRightSize;
                    break;
            }
            AppContext cornerEdge;
            switch (i) {
                case 1:
                    cornerEdge = shapePath.bottomRightTreatment;
                    break;
                case 2:
                    cornerEdge = shapePath.bottomLeftTreatment;
                    break;
                case 3:
                    cornerEdge = shapePath.topLeftTreatment;
                    break;
                default:
                    cornerEdge = shapePath.topRightTreatment;
                    break;
            }
            // The rotation per corner is 90 degrees for top-right, 180 for bottom-right, 270 for
            // bottom-left and 0 for top-left. For example, i = 1 gives (2 % 4) * 90 = 180.
            float angle = (float)((i + 1) % 4) * 90.0f;
            // The treatment draws into cornerPaths[i] in local coordinates, using the corner size
            // resolved against bounds.
            cornerEdge.buildCorner(this.cornerPaths[i], cornerSize, corner.resolve(bounds));
            this.cornerTransforms[i].reset();
            PointF bottomRight = this.tempPoint;
            switch (i) {
                case 1:
                    bottomRight.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    bottomRight.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    bottomRight.set(bounds.left, bounds.top);
                    break;
                default:
                    bottomRight.set(bounds.right, bounds.top);
                    break;
            }
            // Translating to the bounds corner and then pre-rotating means local points are
            // rotated first and moved second.
            this.cornerTransforms[i].setTranslate(bottomRight.x, bottomRight.y);
            this.cornerTransforms[i].preRotate(angle);
            float[] points = this.tempPoints;
            PathBuilder cp = this.cornerPaths[i];
            // The corner's end point, mapped into bounds space, becomes the origin of the edge
            // that follows, and that edge is rotated by the same angle.
            points[0] = cp.currentX;
            points[1] = cp.currentY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeTransforms[i].preRotate(angle);
        }
        for (int k = 0; k < 4; k++) {
            PathBuilder cp2 = this.cornerPaths[k];
            this.tempPoints[0] = cp2.startX;
            this.tempPoints[1] = cp2.startY;
            this.cornerTransforms[k].mapPoints(this.tempPoints);
            // The first corner starts the contour. Each later corner is joined to the previous
            // edge by a straight line to its mapped start point.
            if (k == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.cornerPaths[k].appendTo(this.cornerTransforms[k], path);
            if (shadowCallback != null) {
                PathBuilder cp3 = this.cornerPaths[k];
                Matrix ct = this.cornerTransforms[k];
                MaterialShapeDrawable drawable = (MaterialShapeDrawable)((CB)shadowCallback).target;
                // Bits 0 to 3 of containsIncompatibleShadowOp refer to corners and bits 4 to 7 to
                // edges. The matrix and command list are copied because the shared PathBuilder and
                // Matrix are rewritten for the next corner.
                drawable.containsIncompatibleShadowOp.set(k, false);
                ShadowOperation[] cornerOps = drawable.cornerShadowOperation;
                cp3.turnTo(cp3.nextAngle);
                Matrix transformCopy = new Matrix(ct);
                ArrayList opList = new ArrayList(cp3.commands);
                cornerOps[k] = new PathShadowOperation(opList, transformCopy);
            }
            int nextIndex = k + 1;
            int nextK = nextIndex % 4;
            PathBuilder cp4 = this.cornerPaths[k];
            this.tempPoints[0] = cp4.currentX;
            this.tempPoints[1] = cp4.currentY;
            this.cornerTransforms[k].mapPoints(this.tempPoints);
            PathBuilder nextCp = this.cornerPaths[nextK];
            this.tempPoints2[0] = nextCp.startX;
            this.tempPoints2[1] = nextCp.startY;
            this.cornerTransforms[nextK].mapPoints(this.tempPoints2);
            float dx = this.tempPoints[0] - this.tempPoints2[0];
            float dy = this.tempPoints[1] - this.tempPoints2[1];
            // The edge length is the gap from this corner's end to the next corner's start, minus
            // 0.001 and never below 0. A gap from (100, 20) to (100, 80) gives 59.999.
            float edgeLength = Math.max((float)Math.hypot(dx, dy) - 0.001f, 0.0f);
            PathBuilder cp5 = this.cornerPaths[k];
            this.tempPoints[0] = cp5.currentX;
            this.tempPoints[1] = cp5.currentY;
            this.cornerTransforms[k].mapPoints(this.tempPoints);
            // This is the distance from the corner's end to the shape's centre along the edge's
            // axis. It uses x for the bottom and top edges (k = 1 and 3) and y for the right and
            // left edges (k = 0 and 2).
            float centerOffset = Math.abs(k == 1 || k == 3
                    ? bounds.centerX() - this.tempPoints[0]
                    : bounds.centerY() - this.tempPoints[1]);
            this.tempEdge.reset(0.0f, 0.0f, 270.0f, 0.0f);
            EdgeShape edge;
            // Edge k runs from corner k to corner k+1, so the edges in order are right, bottom,
            // left and top.
            switch (k) {
                case 1:
                    edge = shapePath.bottomEdge;
                    break;
                case 2:
                    edge = shapePath.leftEdge;
                    break;
                case 3:
                    edge = shapePath.topEdge;
                    break;
                default:
                    edge = shapePath.rightEdge;
                    break;
            }
            edge.buildEdge(edgeLength, centerOffset, cornerSize, this.tempEdge);
            this.cornerPathTemp.reset();
            this.tempEdge.appendTo(this.edgeTransforms[k], this.cornerPathTemp);
            // The test runs only when enabled. forcesIntersectionCheck bypasses the geometric
            // tests, and the next corner is tested only if this corner shows no overlap.
            boolean hasIntersection = this.intersectionCheckEnabled && (edge.forcesIntersectionCheck()
                    || this.hasIntersection(this.cornerPathTemp, k)
                    || this.hasIntersection(this.cornerPathTemp, nextK));
            // An overlapping edge becomes its own contour in edgePath, starting at its mapped
            // start point, instead of continuing the main contour.
            if (hasIntersection) {
                this.cornerPathTemp.op(this.cornerPathTemp, this.maskPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = this.tempEdge.startX;
                this.tempPoints[1] = this.tempEdge.startY;
                this.edgeTransforms[k].mapPoints(this.tempPoints);
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.tempEdge.appendTo(this.edgeTransforms[k], this.edgePath);
            } else {
                this.tempEdge.appendTo(this.edgeTransforms[k], path);
            }
            if (shadowCallback != null) {
                Matrix et = this.edgeTransforms[k];
                MaterialShapeDrawable drawable = (MaterialShapeDrawable)((CB)shadowCallback).target;
                // Edge shadow entries use bits k + 4, and the edge's matrix and commands are
                // copied for the same reason as the corner's.
                drawable.containsIncompatibleShadowOp.set(k + 4, false);
                ShadowOperation[] edgeOps = drawable.edgeShadowOperation;
                this.tempEdge.turnTo(this.tempEdge.nextAngle);
                Matrix transformCopy2 = new Matrix(et);
                ArrayList opList2 = new ArrayList(this.tempEdge.commands);
                edgeOps[k] = new PathShadowOperation(opList2, transformCopy2);
            }
        }
        // Both contours are closed before the union. When no edge was diverted, edgePath is empty
        // and the union is skipped.
        path.close();
        this.edgePath.close();
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Intersects innerPath with the mapped corner path, and innerPath is overwritten with the
     * result. The answer rests on the bounds computed from that intersection.
     */
    public final boolean hasIntersection(Path innerPath, int cornerIndex) {
        this.interiorPath.reset();
        this.cornerPaths[cornerIndex].appendTo(this.cornerTransforms[cornerIndex], this.interiorPath);
        RectF totalBounds = new RectF();
        innerPath.computeBounds(totalBounds, true);
        this.interiorPath.computeBounds(totalBounds, true);
        innerPath.op(this.interiorPath, Path.Op.INTERSECT);
        innerPath.computeBounds(totalBounds, true);
        return !totalBounds.isEmpty()
                || totalBounds.width() > 1.0f
                && totalBounds.height() > 1.0f;
    }
}
