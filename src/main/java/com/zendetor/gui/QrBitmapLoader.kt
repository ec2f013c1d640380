/*
 * Renders a QR code bitmap for one value and shows it in the WalletConnect fragment's icon view,
 * clearing the view if rendering fails.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrBitmapLoader(
    private val qrCodeValue: String,
    private val fragment: WalletConnectQRFragment,
) {
    suspend fun load() {
        try {
            // The QR image is rendered off the main thread.
            val image = withContext(Dispatchers.Default) {
                QrBitmapCoroutine(qrCodeValue, null).invokeSuspend(Unit) as android.graphics.Bitmap
            }

            // The view is set after withContext returns, back on the caller's dispatcher.
            fragment.binding.iconView.setImageBitmap(image)
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of blanking the image.
            if (t is CancellationException) throw t
            // A failed render clears the previous image.
            t.printStackTrace()
            fragment.binding.iconView.setImageBitmap(null)
        }
    }
}
