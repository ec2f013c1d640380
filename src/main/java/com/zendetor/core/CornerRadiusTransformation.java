package com.zendetor.core;

/** Rounded corners of the given radius (pixels). */
public final class CornerRadiusTransformation extends ImageTransformation {
    public CornerRadiusTransformation(float radius) {
        super(radius);
    }

    public CornerRadiusTransformation(int radius) {
        super(radius);
    }
}
