/*
 * Coil fetcher for data already in memory: a Bitmap, a ByteBuffer or a Drawable, chosen by the
 * kind given at construction. Each result is tagged DataSource.MEMORY. Bitmaps and drawables
 * become drawable results, and bytes become a source for Coil to decode.
 */
package com.zendetor.core;
import coil.fetch.Fetcher;
import coil.request.Options;
import kotlin.coroutines.Continuation;
import coil.fetch.DrawableResult;
import coil.decode.DataSource;
import coil.fetch.SourceResult;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ResourceDecoder implements Fetcher {
    public final Object data;
    public final Options context;
    public final int kind;

    /**
     * Kind 0 expects a Bitmap, kind 1 a ByteBuffer, and any other kind a Drawable. If data does
     * not match, fetch throws ClassCastException.
     */
    public ResourceDecoder(Object data, Options context, int i) {
        this.kind = i;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DrawableResult(new BitmapDrawable(this.context.getContext().getResources(), (Bitmap) this.data), false, DataSource.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                okio.Buffer bytes;
                try {
                    bytes = new okio.Buffer();
                    // Writing moves the ByteBuffer's position to its limit. The finally block puts
                    // it back at 0, even when the write fails, so the same buffer can be fetched
                    // again.
                    bytes.write(byteBuffer);
                } catch (java.io.IOException e) {
                    // okio's in-memory Buffer never fails a write; the channel signature declares it.
                    throw new IllegalStateException(e);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                return new SourceResult(coil.decode.ImageSources.create(bytes, this.context.getContext()), null, DataSource.MEMORY);
            default:
                Drawable drawable = (Drawable) this.data;
                // Both the platform VectorDrawable and the compat class count as vector.
                boolean isVector = drawable instanceof VectorDrawable ? true : drawable instanceof VectorDrawableCompat;
                // Vector drawables are rasterized to a bitmap
                if (isVector) {
                    Resources resources = this.context.getContext().getResources();
                    // Rasterizes with the request's config, size, scale and inexact-size setting,
                    // so the bitmap is made for this request.
                    drawable = new BitmapDrawable(resources, coil.util.DrawableUtils.INSTANCE.convertToBitmap(drawable, this.context.getConfig(), this.context.getSize(), this.context.getScale(), this.context.getAllowInexactSize()));
                }
                // The second argument is true only when the drawable was rasterized; a plain
                // drawable passes through unchanged and is flagged false.
                return new DrawableResult(drawable, isVector, DataSource.MEMORY);
        }
    }
}
