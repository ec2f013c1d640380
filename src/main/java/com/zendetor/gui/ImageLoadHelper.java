/*
 * Sets the error drawable on the builder, builds the request and hands it to the loader, which
 * must be an ImageLoaderImpl or the cast throws.
 */
package com.zendetor.gui;

import coil.ImageLoader;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageRequestBuilder;

public abstract class ImageLoadHelper {
    public static void loadIcon(ImageRequestBuilder requestBuilder, int errorRes, ImageLoader imageLoader) {
        requestBuilder.error(errorRes);
        coil.request.ImageRequest request = requestBuilder.build();
        ((ImageLoaderImpl) imageLoader).load(request);
    }
}
