package com.zendetor.core;

/** Circle crop of an icon. */
public final class IconTransformation extends ImageTransformations {
    public IconTransformation() {
        super();
    }
}
