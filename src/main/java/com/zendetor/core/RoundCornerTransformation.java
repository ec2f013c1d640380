package com.zendetor.core;

/** Rounded corners of the given radius (pixels). */
public final class RoundCornerTransformation extends ImageTransformation {
    public RoundCornerTransformation(float radius) {
        super(radius);
    }

    public RoundCornerTransformation(int radius) {
        super(radius);
    }
}
