package com.zendetor.core;

import coil.ImageLoader;

/** The image loader under its short name. */
public class ck0 extends ImageLoaderImpl {
    public ck0(ImageLoader delegate) {
        super(delegate);
    }
}
