/*
 * Builds a Coil MemoryCache limited to 25% of the app's available memory, as a no-argument factory
 * that creates a new cache each time it is invoked.
 */
package com.zendetor.gui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import coil.memory.MemoryCache;

public final class ThumbnailConfigProvider extends Lambda implements Function0 {
    public final Context context;

    public ThumbnailConfigProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context globalContext = this.context;
        MemoryCache.Builder builder = new MemoryCache.Builder(globalContext);
        builder.maxSizePercent(0.25);
        return builder.build();
    }
}
