package com.zendetor.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * kind fixes the type of data: 0 is a Bitmap, 1 is a ByteBuffer and anything else a Drawable.
 * Every result is tagged as coming from memory.
 */
public final class ResourceDecoder implements DataFetcher {
    public final Object data;
    public final RequestContext context;
    public final int kind;

    public ResourceDecoder(Object data, RequestContext context, int i) {
        this.kind = i;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object fetch(SuspendCallback continuation) {
        switch (this.kind) {
            case 0:
                // The flag is false because the bitmap is wrapped as it is, not rasterized.
                return new DrawableFetchResult(new BitmapDrawable(this.context.androidContext.getResources(), (Bitmap) this.data), false, DataOrigin.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                BufferedBytes bytes;
                try {
                    bytes = new BufferedBytes();
                    bytes.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                return new SessionRequest(new BufferImageSource(bytes, new ContextProvider(this.context.androidContext, 4), null), null, DataOrigin.MEMORY);
            default:
                Drawable drawable = (Drawable) this.data;
                // Platform and AndroidX vector drawables are both detected.
                boolean isVector = drawable instanceof VectorDrawable ? true : drawable instanceof VectorDrawableCompat;
                // Vector drawables are rasterized to a bitmap
                if (isVector) {
                    Resources resources = this.context.androidContext.getResources();
                    drawable = new BitmapDrawable(resources, ActivityLaunchers.toBitmap(drawable, this.context.bitmapConfig, this.context.size, this.context.scale, this.context.allowInexactSize));
                }
                // isVector doubles as the "rasterized" flag. Other drawables pass through
                // unchanged.
                return new DrawableFetchResult(drawable, isVector, DataOrigin.MEMORY);
        }
    }
}
