/*
 * All five methods pass the context unchanged to ImageLoaders.imageLoader and return its result,
 * so its rules for creating or sharing loaders hold under every name here.
 */
package com.zendetor.core;

import android.content.Context;

/** The shared image loader under another name: see {@link ImageLoaders}. */
public final class PictureLoaders {
    private PictureLoaders() {
    }

    public static ImageLoaderImpl imageLoader(Context context) {
        return ImageLoaders.imageLoader(context);
    }

    public static ImageLoaderImpl get(Context context) {
        return ImageLoaders.imageLoader(context);
    }

    public static ImageLoaderImpl getImageLoader(Context context) {
        return ImageLoaders.imageLoader(context);
    }

    public static ImageLoaderImpl getLoader(Context context) {
        return ImageLoaders.imageLoader(context);
    }

    public static ImageLoaderImpl with(Context context) {
        return ImageLoaders.imageLoader(context);
    }
}
