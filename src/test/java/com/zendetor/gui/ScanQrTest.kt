/*
 * Feeds the QR scanner activity a generated code image instead of a camera frame. It checks that a
 * successful decode finishes the activity with RESULT_OK. It also checks that the decoded text
 * comes back unchanged under the QR_SCAN_RESULT extra.
 */
package com.zendetor.gui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zendetor.gui.ui.qr.ScanQrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** QR scan: a code in front of the (stand-in) camera ends the scan with its text as the result. */
@RunWith(RobolectricTestRunner::class)
class ScanQrTest {
    /**
     * Encodes the text as a 200×200 QR bit matrix and paints it into an ARGB bitmap, using one
     * pixel per matrix entry: black where the bit is set and white elsewhere.
     */
    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // Pixels are row-major, so index it maps to column it % 200 and row it / 200. For example,
        // index 201 is column 1 of row 1, which matches the stride of 200 passed to setPixels.
        val pixels = IntArray(200 * 200) { if (matrix[it % 200, it / 200]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, 200, 0, 0, 200, 200) }
    }

    @Test
    fun aScannedCodeIsReturnedToTheCaller() {
        // The camera permission is granted before the activity is built, so the scanner starts
        // with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanQrActivity::class.java).setup().get()
        val uri = "wc:7f6e504bfad60b485450578e05678ed3e8e8c4751d3c6160be17160d63ec90f9@2?relay-protocol=irn&symKey=587d5484ce2a2a6ee3ba1962fdd7e8588e06200c46823bd18fbd67def96ad303"
        assertTrue(activity.codeScanner.decodeFrame(qr(uri)))
        SettingTestSupport.await { if (activity.isFinishing) true else null }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(uri, shadowOf(activity).resultIntent.getStringExtra("QR_SCAN_RESULT"))
    }
}
