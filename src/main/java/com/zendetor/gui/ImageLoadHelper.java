package com.zendetor.gui;

import com.zendetor.core.ImageLoader2;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageRequest;
import com.zendetor.core.ImageRequestBuilder;

public abstract class ImageLoadHelper {
    /**
     * Sets the error drawable, builds the request and starts the load. imageLoader must be an
     * ImageLoaderImpl, or the cast throws.
     */
    public static void loadIcon(ImageRequestBuilder requestBuilder, int errorRes, ImageLoader2 imageLoader) {
        requestBuilder.error(errorRes);
        ImageRequest request = requestBuilder.build();
        ((ImageLoaderImpl) imageLoader).load(request);
    }
}
