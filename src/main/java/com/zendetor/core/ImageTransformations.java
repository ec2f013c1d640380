/*
 * Gives a circle-crop transformation by default, plus static helpers. The four builder methods all
 * end in of, which sets the builder's target view and returns a new circle crop. The list methods
 * all end in toImmutableList. copyBytes stands apart and copies an array.
 */
package com.zendetor.core;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import coil.transform.Transformation;

/**
 * The transformations of the token, wallet and site icons (circle crop) and the list helpers the
 * image requests take them in. {@code of/create/forTarget/forImageView(builder, view)} load into the
 * view and crop it to a circle.
 */
public class ImageTransformations extends ImageTransformation {
    public ImageTransformations() {
        super(circle());
    }

    protected ImageTransformations(Transformation delegate) {
        super(delegate);
    }

    /**
     * Changes the builder in place. The returned transformation is not added to the builder, so
     * the caller passes it on, for example through builder.transformations(...).
     */
    public static ImageTransformations of(ImageRequestBuilder builder, ImageView view) {
        builder.target(view);
        return new ImageTransformations();
    }

    public static ImageTransformations create(ImageRequestBuilder builder, ImageView view) {
        return of(builder, view);
    }

    public static ImageTransformations forTarget(ImageRequestBuilder builder, ImageView view) {
        return of(builder, view);
    }

    public static ImageTransformations forImageView(ImageRequestBuilder builder, ImageView view) {
        return of(builder, view);
    }

    public static <T> List<T> of(List<? extends T> list) {
        return toImmutableList(list);
    }

    /**
     * Copies before wrapping, so later changes to the source list do not show in the result, and
     * the result rejects changes. A null list throws NullPointerException from the ArrayList
     * constructor.
     */
    public static <T> List<T> toImmutableList(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }

    public static <T> List<T> toImmutable(List<? extends T> list) {
        return toImmutableList(list);
    }

    /**
     * Takes a single list and returns a read-only copy of it; nothing is merged.
     */
    public static <T> List<T> combine(List<? extends T> list) {
        return toImmutableList(list);
    }

    public static <T> List<T> fromList(List<? extends T> list) {
        return toImmutableList(list);
    }

    public static <T> List<T> copyOf(List<? extends T> list) {
        return toImmutableList(list);
    }

    /**
     * Makes a shallow copy, so writing to the copy leaves the original as it was. A null array
     * throws NullPointerException.
     */
    public static byte[] copyBytes(byte[] bytes) {
        return bytes.clone();
    }
}
