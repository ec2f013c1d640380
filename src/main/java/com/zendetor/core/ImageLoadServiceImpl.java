package com.zendetor.core;

import coil.ImageLoader;

/** The loader instance every accessor returns, so each cast its callers make holds. */
public final class ImageLoadServiceImpl extends ImageLoaderImpl {
    public ImageLoadServiceImpl(ImageLoader delegate) {
        super(delegate);
    }
}
