/*
 * Coil image transformation that blurs a bitmap by first shrinking it thirtyfold onto a new bitmap
 * and then running RenderScript's intrinsic blur over that copy in place. Radius 25 and scale 1/30
 * are fixed, and the cache key carries both so Coil keys cached results to these settings. The
 * RenderScript context, allocations and script are destroyed after use, on success and on failure.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.coroutines.Continuation;
import coil.transform.Transformation;
import coil.size.Size;

public final class BlurTransformation implements Transformation {

    public final Context context;

    public final String cacheKey;

    public BlurTransformation(Context context) {
        this.context = context;
        double radius = 25.0F;
        if (!(0.0 <= radius) || !(radius <= 25.0)) {
            throw new IllegalArgumentException("radius must be in [0, 25].".toString());
        }
        // The suffix matches the fixed radius and the sampling divisor used in transform.
        this.cacheKey = BlurTransformation.class.getName().concat("-25.0-30.0");
    }

    @Override
    public final String getCacheKey() {
        return cacheKey;
    }

    @Override
    public final Object transform(Bitmap input, Size size, Continuation continuation) {
        // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG so the downscaled draw is
        // smoothed.
        Paint paint = new Paint(3);
        // Example: a 600x300 input gives a 20x10 bitmap; a 20-pixel side gives 0 and is raised to
        // 1, since createBitmap rejects zero sizes.
        int width = Math.max(1, (int) (input.getWidth() / 30.0F));
        int height = Math.max(1, (int) (input.getHeight() / 30.0F));
        Bitmap.Config config = input.getConfig();
        // getConfig can return null; ARGB_8888 is the fallback then.
        Bitmap bitmap = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(bitmap);
        float scale = 1 / 30.0F;
        // Scaling the canvas by 1/30 makes drawing the full input at the origin fill the small
        // bitmap exactly.
        canvas.scale(scale, scale);
        canvas.drawBitmap(input, 0.0F, 0.0F, paint);
        RenderScript renderScript = null;
        Allocation inputAllocation = null;
        Allocation outputAllocation = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(this.context);
            // The input allocation is backed by the small bitmap; usage flag 1 is USAGE_SCRIPT.
            inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            // U8_4 expects four 8-bit channels per pixel, as in ARGB_8888.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setRadius(25.0F);
            blur.setInput(inputAllocation);
            blur.forEach(outputAllocation);
            // Blurred pixels overwrite the small bitmap, which is returned at its reduced size.
            outputAllocation.copyTo(bitmap);
        } catch (Throwable e) {
            // release whatever was created before the failure, then pass the error on
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
            throw e;
        }
        if (renderScript != null) {
            renderScript.destroy();
        }

        // On success all three objects exist, so they are destroyed without null checks.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blur.destroy();
        return bitmap;
    }
}
