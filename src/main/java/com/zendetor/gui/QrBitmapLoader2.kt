/*
 * Builds the QR bitmap off the main thread and shows it in the WalletConnect tab. The loading view
 * is hidden and the card border set to 1dp whether or not the bitmap was made.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.core.DensityUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrBitmapLoader2(val qrContent: String, val fragment: WalletConnectTabFragment) {
    suspend fun run() {
        try {
            val bitmap = withContext(Dispatchers.Default) {
                // A result that is not a Bitmap throws ClassCastException, which the catch below
                // prints.
                QrBitmapCoroutine(qrContent, null).invokeSuspend(Unit) as android.graphics.Bitmap
            }

            fragment.binding.qrImage.setImageBitmap(bitmap)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still ends as cancelled; only other errors
            // are swallowed.
            if (throwable is CancellationException) throw throwable
            throwable.printStackTrace()
        } finally {
            fragment.binding.loadingView.visibility = View.GONE
            fragment.binding.mcvQr.strokeWidth = DensityUtil.dp2px(1.0f)
        }
    }
}
