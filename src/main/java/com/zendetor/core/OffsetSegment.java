/*
 * Path segment that wraps another and lowers only the second argument of addSegment by a fixed
 * offset.
 */
package com.zendetor.core;

public final class OffsetSegment extends PathSegment {
    public final PathSegment inner;
    public final float offset;

    public OffsetSegment(RawPathSegment rawPathSegment, float f) {
        this.inner = rawPathSegment;
        this.offset = f;
    }

    @Override
    public final boolean isClosed() {
        return this.inner.isClosed();
    }

    @Override
    public final void addSegment(float s, float eps, float len, PathBuilder builder) {
        // E.g. eps 1.0 with offset 0.25 reaches the inner segment as 0.75; s and len pass
        // unchanged.
        float high = eps - this.offset;
        this.inner.addSegment(s, high, len, builder);
    }
}
