/*
 * Turns a Sign session error into ConnectError.Custom with code 10000 and the throwable's message,
 * or an empty string when that message is null.
 */
package com.wallet.connect.adapter

import com.alvalix.common.ConnectCallback
import com.alvalix.common.model.ConnectError
import com.walletconnect.sign.client.Sign

internal class SessionErrorHandler(
    private val callback: ConnectCallback
) : (Sign.Model.Error) -> Unit {
    override fun invoke(error: Sign.Model.Error) {
        callback.onError(ConnectError.Custom(10000, error.throwable.message ?: ""))
    }
}
