package com.zendetor.core;

/** Circle crop of an icon. */
public final class DefaultTransformation extends ImageTransformations {
    public DefaultTransformation() {
        super();
    }
}
