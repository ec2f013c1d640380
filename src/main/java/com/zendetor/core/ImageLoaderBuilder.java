package com.zendetor.core;

import android.content.Context;

import coil.ImageLoader;

/** Builds a new image loader of its own (Coil's builder). */
public class ImageLoaderBuilder {
    private final ImageLoader.Builder builder;

    public ImageLoaderBuilder(Context context) {
        this.builder = new ImageLoader.Builder(context);
    }

    public ImageLoaderImpl build() {
        return new ImageLoadServiceImpl(builder.build());
    }
}
