package com.zendetor.core;

import android.graphics.Matrix;
import android.graphics.Path;

/** Not declared in the first commit; written from its users (PathBuilder), with only what they use. */
public abstract class PathOperation {
    public final Matrix inverse = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
}
