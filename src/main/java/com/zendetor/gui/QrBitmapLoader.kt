package com.zendetor.gui

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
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

            // Runs after withContext returns, so the view is set outside the Default dispatcher.
            fragment.binding.iconView.setImageBitmap(image)
        } catch (t: Throwable) {
            // A failed render leaves the previous image in place and shows nothing to the user.
            t.printStackTrace()
        }
    }
}
