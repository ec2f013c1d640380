package com.zendetor.core;

import android.content.Context;

import coil.ImageLoader;

/** The shared image loader; {@code instance}, once set, is the loader that the accessors wrap. */
public final class Glide {
    public static ImageLoader instance;

    private Glide() {
    }

    public static ImageLoaderImpl with(Context context) {
        return ImageLoaders.imageLoader(context);
    }
}
