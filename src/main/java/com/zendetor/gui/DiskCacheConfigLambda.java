package com.zendetor.gui;

import android.content.Context;

import com.zendetor.core.CacheConfigBuilder;
import com.zendetor.core.DiskCacheFactory;
import com.zendetor.core.FileUtil;
import kotlin.jvm.functions.Function0;
import com.zendetor.core.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;

/**
 * Builds the disk cache config under the app's private files directory.
 */
public final class DiskCacheConfigLambda extends Lambda implements Function0 {
    public DiskCacheConfigLambda(Context context) {
        super(0);
        this.context = context;
    }

    public final Context context;

    @Override
    public final Object invoke() {
        CacheConfigBuilder cacheConfigBuilder = new CacheConfigBuilder();
        // getFilesDir is app-private internal storage, so the cache needs no storage permission.
        File filesDir = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        File cacheDir = FileUtil.toCacheDir(filesDir);
        cacheConfigBuilder.diskCache = DiskCacheFactory.create(cacheDir);
        // The ratio is zeroed and an absolute maxSize is given instead.
        cacheConfigBuilder.sizeRatio = 0.0d;
        // 1 GiB
        cacheConfigBuilder.maxSize = 1073741824L;
        return cacheConfigBuilder.build();
    }
}
