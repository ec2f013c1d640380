package com.wallet.connect.adapter

import com.alvalix.common.SignCallback
import com.alvalix.common.model.ConnectError
import com.walletconnect.sign.client.Sign

internal class SignMessageErrorNotifier(
        private val callback: SignCallback,
        private val errorResult: Sign.Model.JsonRpcResponse.JsonRpcError
) {
    @JvmName("notifyCallback")
    fun notify() {
        // The error code and message pass through as they are.
        callback.onError(ConnectError.Custom(errorResult.code, errorResult.message))
    }
}
