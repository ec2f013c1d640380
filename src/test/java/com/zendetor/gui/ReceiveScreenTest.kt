/*
 * Checks the receive screen for the logged-in wallet. The QR image the screen draws must decode
 * back to the wallet's address, and the address text must show the same value. The copy button
 * must put that same address on the system clipboard.
 */
package com.zendetor.gui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.receive.ReceiveData
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReceiveScreenTest {
    @Test
    fun showsAddressQrAndCopiesIt() {
        val own = GuiSendTestSupport.login()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WalletReceiverActivity::class.java)
            .putExtra(RouterPath.TokenReceive.toString(), ReceiveData(null))
        val activity = Robolectric.buildActivity(WalletReceiverActivity::class.java, intent).setup().get()
        // The fragment is polled for because the activity may not hold one right after setup; the
        // cast gives null until it does.
        val fragment = GuiSendTestSupport.await { activity.supportFragmentManager.fragments.firstOrNull() as ReceiveFragment? }

        // The image view holds a BitmapDrawable only once the QR is drawn, so await keeps running
        // the looper until the bitmap appears.
        val qr = GuiSendTestSupport.await { (fragment.binding.ivQr.drawable as? BitmapDrawable)?.bitmap }
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        // ZXing reads the bitmap's ARGB pixels through a luminance source and a binarizer, so the
        // assertion checks what a scanner would read, not just that some image is shown.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals(own, read.text)
        assertEquals(own, fragment.binding.addressText.text.toString())

        fragment.binding.copyButton.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(own, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
