/*
 * Receives the image picked for QR scanning, decodes it into a downsampled bitmap, copies its
 * pixels into a ZXing luminance source and tries to read a QR code. Whatever happens inside the
 * decoding, the activity gets one handleScanResult call with the decoded text or null. Cancelling
 * does nothing.
 */
package com.zendetor.gui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.google.zxing.Result;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger3;
import com.google.zxing.RGBLuminanceSource;

import java.util.ArrayList;
import java.util.EnumMap;

public final class QrScanResultCallback implements OnResultCallbackListener {
    public final ScanQrActivity activity;

    public QrScanResultCallback(ScanQrActivity scanQrActivity) {
        this.activity = scanQrActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        Result decodeResult;
        Intrinsics.checkNotNull(arrayList);
        // Only the first picked item is used; an empty list throws here, outside the try block.
        LocalMedia localMedia = (LocalMedia) arrayList.get(0);
        Intrinsics.checkNotNull(localMedia);
        String realPath = localMedia.getRealPath();
        Logger3.log(StringUtils.combine("path = ", realPath));
        // The activity is marked as processing before decoding starts, and this method never
        // resets the flag itself.
        this.activity.processing = true;
        Intrinsics.checkNotNull(realPath);
        try {
            Bitmap bitmap;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, only the image size is read into options and no
                // pixels are allocated.
                BitmapFactory.decodeFile(realPath, options);
                // Downsample until the height is at most 1000 pixels.
                options.inSampleSize = 1;
                // For a 3000-pixel-tall image, 3000/1 and 3000/2=1500 both exceed 1000, so
                // inSampleSize ends at 4 and the height becomes about 750.
                while (options.outHeight / options.inSampleSize > 1000) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(realPath, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                bitmap = null;
            }
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] iArr = new int[(bitmap.getWidth() * bitmap.getHeight())];
                for (int i = 0; i < iArr.length; i++) {
                    // Pixels are copied row by row; with width 4, index 6 reads x=2, y=1.
                    iArr[i] = bitmap.getPixel(i % bitmap.getWidth(), i / bitmap.getWidth());
                }
                RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, iArr);
                com.google.zxing.BinaryBitmap binaryBitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(rgbLuminanceSource));
                com.google.zxing.MultiFormatReader multiFormatReader = new com.google.zxing.MultiFormatReader();
                EnumMap enumMap = new EnumMap(com.google.zxing.DecodeHintType.class);
                // Restricting the reader to QR_CODE keeps other barcode formats from being
                // reported.
                enumMap.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, kotlin.collections.CollectionsKt.listOf(new com.google.zxing.BarcodeFormat[]{com.google.zxing.BarcodeFormat.QR_CODE}));
                Result decode = multiFormatReader.decode(binaryBitmap, enumMap);
                Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                decodeResult = decode;
            } else {
                decodeResult = null;
            }
        } catch (Exception e2) {
            Log.e("DecodingError", "Decoding failed: " + e2.getLocalizedMessage());
            e2.printStackTrace();
            decodeResult = null;
        }
        this.activity.handleScanResult(decodeResult != null ? decodeResult.getText() : null);
    }
}
