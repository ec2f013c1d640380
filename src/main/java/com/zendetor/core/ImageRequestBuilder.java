/*
 * Collects the settings of one image load in public fields, which are set directly or by chained
 * setters that each return this. build() turns them into a Coil ImageRequest. Several fields are
 * alternative spellings of one setting, and build() picks one of each by a fixed order of
 * precedence. build() clears nothing, so the same builder can be built again.
 */
package com.zendetor.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import coil.request.ImageRequest;
import coil.transform.Transformation;

/**
 * An image request being put together: callers set the public fields or call the methods, and
 * {@link #build()} makes Coil's {@link ImageRequest} from them.
 */
public class ImageRequestBuilder {
    public final Context context;
    /** What to load; {@code url}, {@code source} and {@code model} are other names for it. */
    public Object data;
    public Object url;
    public Object source;
    public Object model;
    /**
     * Read by build() only when transformations is null.
     */
    public List<? extends Transformation> transformations;
    public List<? extends Transformation> transformation;
    public Integer placeholderResId;
    public Drawable placeholderDrawable;
    public Integer errorResId;
    public Drawable errorDrawable;
    public ImageView targetView;
    public ImageRequest.Listener requestListener;
    /**
     * Zero until override is called; build() sets a size only when both values are positive.
     */
    private int width;
    private int height;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder data(Object data) {
        this.data = data;
        return this;
    }

    public ImageRequestBuilder target(ImageView imageView) {
        this.targetView = imageView;
        return this;
    }

    public ImageRequestBuilder into(ImageView imageView) {
        return target(imageView);
    }

    /**
     * The int is boxed into placeholderResId, which build() prefers over placeholderDrawable when
     * both are set. error(int) works the same way against errorDrawable.
     */
    public ImageRequestBuilder placeholder(int resId) {
        this.placeholderResId = resId;
        return this;
    }

    public ImageRequestBuilder placeholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        return this;
    }

    public ImageRequestBuilder error(int resId) {
        this.errorResId = resId;
        return this;
    }

    public ImageRequestBuilder error(Drawable drawable) {
        this.errorDrawable = drawable;
        return this;
    }

    public ImageRequestBuilder listener(ImageRequest.Listener listener) {
        this.requestListener = listener;
        return this;
    }

    /**
     * Copies the varargs into a new list, replacing any earlier list rather than adding to it.
     * With no arguments the list is empty but non-null, so build() still passes it on and the
     * transformation field is ignored.
     */
    public ImageRequestBuilder transformations(Transformation... transformations) {
        List<Transformation> list = new ArrayList<>();
        for (Transformation t : transformations) {
            list.add(t);
        }
        this.transformations = list;
        return this;
    }

    public ImageRequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequest build() {
        // Takes the first non-null of data, url, source and model. With data null, url "a" and
        // model "b", "a" is loaded. If all four are null, null is passed to Coil as the data.
        Object what = data != null ? data : url != null ? url : source != null ? source : model;
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(what);
        List<? extends Transformation> list = transformations != null ? transformations : transformation;
        if (list != null) {
            builder.transformations(list);
        }
        if (placeholderResId != null) {
            builder.placeholder(placeholderResId);
        } else if (placeholderDrawable != null) {
            builder.placeholder(placeholderDrawable);
        }
        if (errorResId != null) {
            builder.error(errorResId);
        } else if (errorDrawable != null) {
            builder.error(errorDrawable);
        }
        if (targetView != null) {
            builder.target(targetView);
        }
        if (requestListener != null) {
            builder.listener(requestListener);
        }
        // For example, override(100, 0) sets no size, leaving Coil to choose one.
        if (width > 0 && height > 0) {
            builder.size(width, height);
        }
        return builder.build();
    }
}
