/*
 * Builds the image loader lazily and keeps it in a static field, so every later call returns that
 * object whatever context it is given. It passes Glide.instance when that is set, otherwise Coil's
 * loader. The get, getImageLoader and with methods only forward to imageLoader.
 */
package com.zendetor.core;

import android.content.Context;

import coil.Coil;

/** The shared image loader: Coil's singleton loader, wrapped once. */
public final class ImageLoaders {
    /**
     * Null until the first imageLoader call, and never reset afterwards.
     */
    private static ImageLoaderImpl shared;

    private ImageLoaders() {
    }

    /**
     * Synchronized, so two threads making the first call at once create only one loader. The
     * context is used only on that first call.
     */
    public static synchronized ImageLoaderImpl imageLoader(Context context) {
        if (shared == null) {
            shared = new ImageLoadServiceImpl(Glide.instance != null ? Glide.instance : Coil.imageLoader(context));
        }
        return shared;
    }

    public static ImageLoaderImpl get(Context context) {
        return imageLoader(context);
    }

    public static ImageLoaderImpl getImageLoader(Context context) {
        return imageLoader(context);
    }

    public static ImageLoaderImpl with(Context context) {
        return imageLoader(context);
    }
}
