package com.zendetor.core;

import android.graphics.Matrix;
import android.graphics.Path;

/** Not declared in the first commit; written from its users (PathBuilder), with only what they use. */
public final class LineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        transform.invert(this.inverse);
        path.transform(this.inverse);
        path.lineTo(this.x, this.y);
        path.transform(transform);
    }
}
