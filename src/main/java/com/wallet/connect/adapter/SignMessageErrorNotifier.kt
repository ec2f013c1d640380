package com.wallet.connect.adapter

import com.alvalix.common.SignCallback
import com.alvalix.common.model.ConnectError
import com.walletconnect.sign.client.Sign

internal class SignMessageErrorNotifier(
        private val callback: SignCallback,
        private val errorResult: Sign.Model.JsonRpcResponse.JsonRpcError
) {
    fun notify() {
        // The error code is widened from Int to Long, so it cannot overflow; the message passes
        // through as it is.
        callback.onError(ConnectError.Custom(errorResult.code.toLong(), errorResult.message))
    }
}
