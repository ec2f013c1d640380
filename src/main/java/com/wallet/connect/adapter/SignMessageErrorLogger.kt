/*
 * Sends a Sign error to the shared LoggerHolder logger, with fixed text when its localized message
 * is null.
 */
package com.wallet.connect.adapter

import com.zendetor.core.LoggerHolder
import com.walletconnect.sign.client.Sign

internal class SignMessageErrorLogger(private val error: Sign.Model.Error) {
    fun log() {
        LoggerHolder.logger.e("WalletConnect", error.throwable.localizedMessage ?: "Error trying to send request")
    }
}
