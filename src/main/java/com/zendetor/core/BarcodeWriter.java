package com.zendetor.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Encodes a barcode with ZXing's MultiFormatWriter (contents that can't be encoded throw
 * IllegalArgumentException); the int is the caller's kind and picks nothing here.
 */
public final class BarcodeWriter {
    private final MultiFormatWriter writer = new MultiFormatWriter();

    public BarcodeWriter(int kind) {
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) {
        try {
            return writer.encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
