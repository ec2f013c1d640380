package com.zendetor.gui;

import android.content.Context;
import android.os.Build;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.Glide;
import com.zendetor.core.ImageLoaderImpl;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.decode.SvgDecoder;
import coil.util.DebugLogger;

/**
 * Builds the app-wide image loader and installs it as Glide.instance. Later calls replace the
 * earlier loader.
 */
public abstract class ImageLoaderInitializer {
    public static void init(Context context) {
        // The application context is used so the loader holds no reference to the caller's
        // activity.
        Context applicationContext = context.getApplicationContext();
        ImageLoader.Builder builder = new ImageLoader.Builder(applicationContext);
        ComponentRegistry.Builder decoders = new ComponentRegistry.Builder();
        // API 28 and above uses ImageDecoder, older versions the GIF decoder.
        // The SVG decoder is always added after it.
        if (Build.VERSION.SDK_INT >= 28) {
            decoders.add(new ImageDecoderDecoder.Factory());
        } else {
            decoders.add(new GifDecoder.Factory());
        }

        decoders.add(new SvgDecoder.Factory());
        builder.components(decoders.build());
        // These caches and the client are created lazily, on the loader's first use.
        builder.memoryCache(new ThumbnailConfigProvider(applicationContext));
        builder.diskCache(new DiskCacheConfigLambda(applicationContext));
        builder.okHttpClient(SharedClientProvider.INSTANCE);
        builder.respectCacheHeaders(false);
        if (ParticleNetwork.isDebug()) {
            // Log level 3 (debug) is set only when ParticleNetwork.isDebug() is true.
            builder.logger(new DebugLogger(3));
        }

        ImageLoaderImpl imageLoader = new ImageLoaderImpl(builder.build());
        // The new loader is published while holding the Glide class lock.
        synchronized (Glide.class) {
            Glide.instance = imageLoader;
        }
    }
}
