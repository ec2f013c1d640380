/*
 * Suspend lambda that renders a string as a square QR bitmap. It encodes the contents into a bit
 * matrix, maps each set module to the black resource colour and each clear module to white, then
 * returns an ARGB bitmap. The whole job runs inside one invokeSuspend call without suspending, so
 * it executes on whichever dispatcher starts it.
 */
package com.zendetor.gui;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.BarcodeWriter;
import com.google.zxing.common.BitMatrix;
import com.zendetor.core.ColorRes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.MapCapacity;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class QrBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String contents;

    public QrBitmapCoroutine(String str, Continuation completion) {
        super(2, completion);
        this.contents = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The received value is ignored; only the contents carry over to the new instance.
        return new QrBitmapCoroutine(this.contents, continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuationCallback = (Continuation) completion;
        return new QrBitmapCoroutine(this.contents, continuationCallback).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.contents;
        com.google.zxing.BarcodeFormat barcodeFormat = com.google.zxing.BarcodeFormat.QR_CODE;
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // Colours come from the app's resources. The constructor takes the content colour first,
        // so modules are drawn black on a white background.
        QrParams param = new QrParams(ContextCompat.getColor(network.getContext(), ColorRes.pn_black), ContextCompat.getColor(network.getContext(), ColorRes.pn_white));
        Intrinsics.checkNotNullParameter(str, "contents");
        Intrinsics.checkNotNullParameter(barcodeFormat, "format");
        // Requests a 900 by 900 matrix with UTF-8 text, no quiet-zone margin and error correction
        // level Q, which tolerates roughly a quarter of the modules being damaged.
        BitMatrix bitMatrixResult = new BarcodeWriter(12).encode(str, barcodeFormat, 900, 900, MapCapacity.of(new Pair(EncodeHintType.CHARACTER_SET, "UTF-8"), new Pair(EncodeHintType.MARGIN, 0), new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q)));
        int width = bitMatrixResult.getWidth();
        int height = bitMatrixResult.getHeight();
        // The buffer is row-major: module (x, y) lands at index y * width + x. For example, x 5 on
        // row 2 of a 900-wide matrix is index 1805.
        int[] pixels = new int[(width * height)];
        int i = 0;
        while (i < height) {
            int offset = i * width;
            int i2 = 0;
            while (i2 < width) {
                // get takes the column first and then the row, which matches the index computed
                // above.
                pixels[offset + i2] = bitMatrixResult.get(i2, i) ? param.contentColor : param.backgroundColor;
                i2++;
            }
            i++;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        // The stride equals the width because rows are packed with no padding.
        createBitmap.setPixels(pixels, 0, bitMatrixResult.getWidth(), 0, 0, bitMatrixResult.getWidth(), bitMatrixResult.getHeight());
        return createBitmap;
    }
}
