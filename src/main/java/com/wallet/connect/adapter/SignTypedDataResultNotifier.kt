/*
 * Routes a wallet's response to a typed-data signing request to the SignCallback: a JSON-RPC
 * result goes to onSigned, and a JSON-RPC error goes to onError with its code and message.
 */
package com.wallet.connect.adapter

import com.alvalix.common.SignCallback
import com.alvalix.common.model.ConnectError
import com.walletconnect.sign.client.Sign

internal class SignTypedDataResultNotifier(
        private val walletEvent: Sign.Model,
        private val callback: SignCallback
) {
    @JvmName("notifyCallback")
    fun notify() {
        // Other event types are ignored, so no callback fires for them.
        if (walletEvent is Sign.Model.SessionRequestResponse) {
            val result = walletEvent.result
            if (result is Sign.Model.JsonRpcResponse.JsonRpcResult) {
                job?.cancel()
                callback.onSigned(result.result)
            } else if (result is Sign.Model.JsonRpcResponse.JsonRpcError) {
                job?.cancel()
                callback.onError(ConnectError.Custom(result.code, result.message))
            }
        }
    }
}
