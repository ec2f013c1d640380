package com.zendetor.core;

import android.widget.ImageView;

/** Loads the request into the view, cropped to a circle: see {@link ImageTransformations#of}. */
public final class ImageViewTargets {
    private ImageViewTargets() {
    }

    public static ImageTransformations transformationFor(ImageRequestBuilder builder, ImageView view) {
        return ImageTransformations.of(builder, view);
    }
}
