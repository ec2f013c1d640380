/*
 * Implements Coil's Transformation by passing both the cache key and the transform call straight
 * to one wrapped transformation, fixed at construction. The public constructors wrap a
 * rounded-corner transformation; circle() gives subclasses a circle crop to wrap instead.
 */
package com.zendetor.core;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.CircleCropTransformation;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

/**
 * A bitmap transformation of the image requests: {@code new ImageTransformation(radius)} rounds the
 * corners; subclasses pass another Coil transformation.
 */
public class ImageTransformation implements Transformation {
    /**
     * Never reassigned; both overridden methods depend on it.
     */
    private final Transformation delegate;

    public ImageTransformation(float radius) {
        this(new RoundedCornersTransformation(radius));
    }

    /**
     * Widens the int radius to float, so new ImageTransformation(8) and new
     * ImageTransformation(8f) build the same transformation.
     */
    public ImageTransformation(int radius) {
        this((float) radius);
    }

    protected ImageTransformation(Transformation delegate) {
        this.delegate = delegate;
    }

    protected static Transformation circle() {
        return new CircleCropTransformation();
    }

    /**
     * Returns the wrapped transformation's key, so results are cached under the same key as that
     * transformation used directly.
     */
    @Override
    public String getCacheKey() {
        return delegate.getCacheKey();
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        return delegate.transform(input, size, continuation);
    }
}
