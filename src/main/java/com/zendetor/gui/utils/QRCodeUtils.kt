/*
 * createQRCodeZXing encodes the text into a ZXing bit matrix, then copies each module into an ARGB
 * pixel array and builds the bitmap from it.
 */
package com.zendetor.gui.utils

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** QR pictures of text (WalletConnect pairing links), drawn black on white with ZXing. */
object QRCodeUtils {
    @JvmStatic
    fun createQRCodeZXing(content: String, size: Int): Bitmap {
        // Margin 0 draws no white quiet zone around the code, so any border has to come from the
        // view that shows the bitmap.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 0,
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
        )
        val matrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // The index is row-major: with a width of 200, the module at x=3, y=2 lands at
                // 2*200+3 = 403.
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
