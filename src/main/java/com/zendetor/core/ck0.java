package com.zendetor.core;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

/** The image loader under its short name: {@code b(request)} enqueues. */
public class ck0 extends ImageLoaderImpl {
    public ck0(ImageLoader delegate) {
        super(delegate);
    }

    public Disposable b(ImageRequest request) {
        return enqueue(request);
    }
}
