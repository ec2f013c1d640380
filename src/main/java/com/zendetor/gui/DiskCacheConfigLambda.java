/*
 * Builds a Coil disk cache in an image_cache folder under the app's internal files directory, with
 * its size capped by a fixed byte limit.
 */
package com.zendetor.gui;

import android.content.Context;

import coil.disk.DiskCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;

public final class DiskCacheConfigLambda extends Lambda implements Function0 {
    public DiskCacheConfigLambda(Context context) {
        super(0);
        this.context = context;
    }

    public final Context context;

    @Override
    public final Object invoke() {
        DiskCache.Builder cacheConfigBuilder = new DiskCache.Builder();
        File filesDir = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        File cacheDir = new File(filesDir, "image_cache");
        cacheConfigBuilder.directory(cacheDir);
        // In Coil's builder, the later maxSizeBytes call also zeroes the percent, so the fixed
        // limit of 1073741824 bytes (1024 × 1024 × 1024) sets the size.
        cacheConfigBuilder.maxSizePercent(0.0d);
        // 1 GiB
        cacheConfigBuilder.maxSizeBytes(1073741824L);
        return cacheConfigBuilder.build();
    }
}
