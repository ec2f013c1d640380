/*
 * Logs a Sign error under the WalletConnect tag, or fixed text when the throwable has no message.
 */
package com.wallet.connect.adapter

import android.util.Log
import com.walletconnect.sign.client.Sign

internal class SignTypedDataErrorLogger(private val error: Sign.Model.Error) {
    fun log() {
        Log.e("WalletConnect", error.throwable.localizedMessage ?: "Error trying to send request")
    }
}
