package com.zendetor.core;

import android.content.Context;

/** The shared image loader (short name): {@code q(context)}; see {@link ImageLoaders}. */
public final class Pm {
    private Pm() {
    }

    public static ImageLoaderImpl q(Context context) {
        return ImageLoaders.imageLoader(context);
    }
}
