/*
 * A Coil transformation that turns each pixel whose colour channels are all zero fully
 * transparent. It works on a mutable copy of the input and leaves the input bitmap untouched.
 */
package com.zendetor.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import coil.size.Size;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

/** Makes the black pixels of an image transparent (for logos drawn on black). */
public final class BlackToTransparentTransformation implements Transformation {
    @Override
    public String getCacheKey() {
        // The key never varies, because the transformation has no parameters, so every instance
        // shares Coil's cached result.
        return BlackToTransparentTransformation.class.getName();
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        // The copy is mutable and in ARGB_8888 so that setPixels can write an alpha channel.
        Bitmap output = input.copy(Bitmap.Config.ARGB_8888, true);
        int width = output.getWidth();
        int height = output.getHeight();
        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // The mask ignores alpha, so half-transparent black (0x80000000) also becomes clear.
            // Near-black such as 0xFF010101 stays.
            if ((pixels[i] & 0x00FFFFFF) == 0) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        // The result is returned at once, so the continuation is never suspended.
        return output;
    }
}
