package com.zendetor.core;

import android.content.Context;

/** An image request builder under another name: see {@link ImageRequestBuilder}. */
public final class PictureRequestBuilder extends ImageRequestBuilder {
    public PictureRequestBuilder(Context context) {
        super(context);
    }
}
