package com.zendetor.gui;

import android.content.Context;
import android.os.Build;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.BitmapDecoder;
import com.zendetor.core.ByteBufferDecoder;
import com.zendetor.core.CharsKt;
import com.zendetor.core.ComponentRegistry;
import com.zendetor.core.Glide;
import com.zendetor.core.ImageLoaderBuilder;
import com.zendetor.core.ImageLoaderImpl;
import com.zendetor.core.ImageTransformations;
import com.zendetor.core.LogConfig;
import com.zendetor.core.MemoryConfig;
import com.zendetor.core.PieImageDecoder;

import java.util.ArrayList;

/**
 * Builds the app-wide image loader and installs it as Glide.instance. Later calls replace the
 * earlier loader.
 */
public abstract class ImageLoaderInitializer {
    public static void init(Context context) {
        // The application context is used so the loader holds no reference to the caller's
        // activity.
        Context applicationContext = context.getApplicationContext();
        ImageLoaderBuilder builder = new ImageLoaderBuilder(applicationContext);
        ArrayList firstComponents = new ArrayList();
        ArrayList secondComponents = new ArrayList();
        ArrayList thirdComponents = new ArrayList();
        ArrayList fourthComponents = new ArrayList();
        ArrayList decoders = new ArrayList();
        // API 28 and above uses PieImageDecoder, older versions use BitmapDecoder.
        // ByteBufferDecoder is always added after it.
        if (Build.VERSION.SDK_INT >= 28) {
            decoders.add(new PieImageDecoder());
        } else {
            decoders.add(new BitmapDecoder());
        }

        decoders.add(new ByteBufferDecoder());
        builder.registry = new ComponentRegistry(ImageTransformations.toImmutable(firstComponents),
                ImageTransformations.toImmutable(secondComponents), ImageTransformations.toImmutable(thirdComponents),
                ImageTransformations.toImmutable(fourthComponents), ImageTransformations.toImmutable(decoders));
        // These configs are wrapped in CharsKt.lazy rather than created here.
        builder.thumbnailConfig = CharsKt.lazy(new ThumbnailConfigProvider(applicationContext));
        builder.diskCacheConfig = CharsKt.lazy(new DiskCacheConfigLambda(applicationContext));
        builder.sharedClient = CharsKt.lazy(SharedClientProvider.INSTANCE);
        builder.prepare();
        // memoryConfig is read only after prepare() and is cast to MemoryConfig.
        MemoryConfig memoryConfig = (MemoryConfig) builder.memoryConfig;
        boolean enabled = memoryConfig.enabled;
        // Copies the memory config, keeping enabled, maxSize, policy and strategy, and always
        // passes false as the third argument.
        builder.memoryConfig = new MemoryConfig(enabled, memoryConfig.maxSize, false, memoryConfig.policy, memoryConfig.strategy);
        if (ParticleNetwork.isDebug()) {
            LogConfig logConfig = new LogConfig();
            // Log level 3 is set only when ParticleNetwork.isDebug() is true. Otherwise the
            // builder's log setting is left unchanged.
            logConfig.level = 3;
            builder.logConfig = logConfig;
        }

        ImageLoaderImpl imageLoader = builder.build();
        // The new loader is published while holding the Glide class lock.
        synchronized (Glide.class) {
            Glide.instance = imageLoader;
        }
    }
}
