package com.zendetor.core;

import android.content.Context;

/** Image loader builder (short name): {@code b()} builds. */
public final class Ve extends ImageLoaderBuilder {
    public Ve(Context context) {
        super(context);
    }

    public ImageLoaderImpl b() {
        return build();
    }
}
