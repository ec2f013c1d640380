package com.zendetor.core;

import android.widget.ImageView;

/** Loads the request into the view, cropped to a circle: see {@link ImageTransformations#of}. */
public final class TransformationFactory {
    private TransformationFactory() {
    }

    public static ImageTransformations create(ImageRequestBuilder builder, ImageView view) {
        return ImageTransformations.of(builder, view);
    }
}
