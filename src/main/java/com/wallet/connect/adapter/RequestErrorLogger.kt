/*
 * Logs a Sign request error under the WalletConnect tag, using a fixed text when the throwable has
 * no localized message.
 */
package com.wallet.connect.adapter

import android.util.Log
import com.walletconnect.sign.client.Sign

internal class RequestErrorLogger(
    private val error: Sign.Model.Error
) {
    suspend fun handle() {
        Log.e(
            "WalletConnect",
            error.throwable.localizedMessage ?: "Error trying to send request"
        )
    }
}
