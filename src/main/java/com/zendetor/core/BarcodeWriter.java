package com.zendetor.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/** Encodes a barcode (ZXing's MultiFormatWriter); the int is the caller's kind and picks nothing here. */
public final class BarcodeWriter {
    private final MultiFormatWriter writer = new MultiFormatWriter();

    public BarcodeWriter(int kind) {
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        return writer.encode(contents, format, width, height, hints);
    }
}
