/*
 * Handles the result of signing a swap order. The signature is added to the same JsonObject that
 * SubmitSwapOrderJob then submits. On error the callback hides loading, shows a failure toast and
 * restarts price updates. Both coroutines run in the dialog's lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.SignCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

internal class SignResultCallback(val prefs: JsonObject, val dialog: SwapConfirmDialog) :
    SignCallback {
    override fun onSigned(signature: String) {
        prefs.addProperty("signature", signature)
        dialog.lifecycleScope.launch {
            SubmitSwapOrderJob(prefs, dialog).run()
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(dialog.getString(R.string.pn_failed))
        dialog.startPriceUpdates()
        // Only error codes 10005 and 8005 also log the wallet out; other errors leave the session
        // as it is.
        if (error.code == 10005 || error.code == 8005) {
            dialog.lifecycleScope.launch {
                WalletLogoutCoroutine().run()
            }
        }
    }
}
