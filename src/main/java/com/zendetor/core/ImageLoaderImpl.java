package com.zendetor.core;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.DefaultRequestOptions;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import kotlin.coroutines.Continuation;

/**
 * The image loader the SDK hands out (Coil's loader behind it). Callers cast the loader they get to
 * this type or to {@link ImageLoadServiceImpl} and call {@code enqueue}, {@code load} or
 * {@code b}: all three enqueue the request.
 */
public class ImageLoaderImpl implements ImageLoader {
    private final ImageLoader delegate;

    public ImageLoaderImpl(ImageLoader delegate) {
        this.delegate = delegate;
    }

    public Disposable load(ImageRequest request) {
        return enqueue(request);
    }

    public Disposable b(ImageRequest request) {
        return enqueue(request);
    }

    @Override
    public DefaultRequestOptions getDefaults() {
        return delegate.getDefaults();
    }

    @Override
    public ComponentRegistry getComponents() {
        return delegate.getComponents();
    }

    @Override
    public MemoryCache getMemoryCache() {
        return delegate.getMemoryCache();
    }

    @Override
    public DiskCache getDiskCache() {
        return delegate.getDiskCache();
    }

    @Override
    public Disposable enqueue(ImageRequest request) {
        return delegate.enqueue(request);
    }

    @Override
    public Object execute(ImageRequest request, Continuation<? super ImageResult> continuation) {
        return delegate.execute(request, continuation);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public ImageLoader.Builder newBuilder() {
        return delegate.newBuilder();
    }
}
