package com.zendetor.core;

import android.widget.ImageView;

/** Loads the request into the view, cropped to a circle: see {@link ImageTransformations#of}. */
public final class Wn0 {
    private Wn0() {
    }

    public static ImageTransformations f(ImageRequestBuilder builder, ImageView view) {
        return ImageTransformations.of(builder, view);
    }
}
