/*
 * Image engine for the PictureSelector library that sends its load requests to the app's
 * Coil-based image loader. Each load method first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns early if that fails, then fills an
 * ImageRequestBuilder with the URL, an optional size, transformation and placeholder, targets the
 * ImageView, builds a Coil ImageRequest and passes it to the loader for that context. Pausing and
 * resuming requests do nothing.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageLoaderProvider;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.ImageTransformations;
import coil.transform.RoundedCornersTransformation;

public final class PictureImageEngine implements ImageEngine {
    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        // A failed context check skips the load, leaving the view as it was.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Center crop fills the square cover and trims the overflow instead of letting the image
        // be letterboxed.
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        imageView.setScaleType(scaleType);
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.url = url;
        // The one transformation, built from 8.0F, is wrapped in a one-element list for the
        // builder.
        ImageTransformation corners = new ImageTransformation(8.0F);
        builder.transformation = ImageTransformations.of(ArrayUtils.toList(new ImageTransformation[]{corners}));
        // Album covers are requested at 180x180, smaller than the 270x270 used for grid cells
        // below.
        builder.override(180, 180);
        builder.placeholder(R.drawable.pn_ic_placeholder);
        builder.into(imageView);
        coil.request.ImageRequest request = builder.build();
        ((ImageLoaderImpl) ImageLoaderProvider.imageLoader(context)).load(request);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are center-cropped like covers but get no corner transformation.
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        imageView.setScaleType(scaleType);
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.url = url;
        builder.override(270, 270);
        builder.placeholder(R.drawable.pn_ic_placeholder);
        builder.into(imageView);
        coil.request.ImageRequest request = builder.build();
        ((ImageLoaderImpl) ImageLoaderProvider.imageLoader(context)).load(request);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Plain load: no size override, placeholder or transformation, and the view's scale type
        // is left unchanged.
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.url = url;
        builder.into(imageView);
        coil.request.ImageRequest request = builder.build();
        ((ImageLoaderImpl) ImageLoaderProvider.imageLoader(context)).load(request);
    }

    @Override
    public final void loadImage(Context context, ImageView view, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // With a null context no request is built.
        if (context != null) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            // The size override applies only when both sides are positive, e.g. 300x0 loads at the
            // default size.
            if (!(width <= 0 || height <= 0)) {
                builder.override(width, height);
            }
            // Without a view neither the URL nor the target is set, but a request is still built
            // and submitted.
            if (view != null) {
                builder.url = url;
                builder.into(view);
            }

            coil.request.ImageRequest request = builder.build();
            ((ImageLoaderImpl) ImageLoaderProvider.imageLoader(context)).load(request);
        }
    }

    @Override
    public final void pauseRequests(Context context) {
        // 暂无实现
    }

    @Override
    public final void resumeRequests(Context context) {
        // 暂无实现
    }
}
