/*
 * Turns text into a barcode bitmap. ZXing encodes the text into a bit matrix, each set module
 * becomes contentColor and each clear one backgroundColor, and the pixel array becomes an
 * ARGB_8888 bitmap.
 */
package com.zendetor.connectkit.ui.qr.model

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object BarcodeEncoder {
    /**
     * The code of [contents] (UTF-8, no margin, error correction Q) drawn in the colours of
     * [params].
     */
    fun encodeBitmap(contents: String, format: BarcodeFormat, width: Int, height: Int, params: QrParams): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 0,
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.Q,
        )
        val matrix = MultiFormatWriter().encode(contents, format, width, height, hints)
        // Sized from the matrix rather than from width and height, because the writer may return a
        // different size.
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Row-major index: in a 200-wide matrix, module (3, 2) lands at 2 * 200 + 3 = 403.
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) params.contentColor else params.backgroundColor
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
