package com.zendetor.core;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import coil.request.ImageRequest;
import coil.transform.Transformation;

/**
 * Image request builder (short names): {@code c} data, {@code e} listener, {@code m}/{@code m_2}
 * transformations; {@code e(view)} target, {@code c(res)} placeholder, {@code b(res)} error,
 * {@code a()} build.
 */
public final class uM extends ImageRequestBuilder {
    public Object c;
    public ImageRequest.Listener e;
    public List<? extends Transformation> m;
    public List<? extends Transformation> m_2;

    public uM(Context context) {
        super(context);
    }

    public uM e(ImageView imageView) {
        target(imageView);
        return this;
    }

    public uM c(int resId) {
        placeholder(resId);
        return this;
    }

    public uM b(int resId) {
        error(resId);
        return this;
    }

    public ImageRequest a() {
        if (c != null) {
            data = c;
        }
        if (e != null) {
            requestListener = e;
        }
        if (m_2 != null) {
            transformations = m_2;
        } else if (m != null) {
            transformations = m;
        }
        return build();
    }
}
