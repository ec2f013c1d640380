/*
 * Passes the raw result of a successful JSON-RPC sign response to the SignCallback's onSigned.
 */
package com.wallet.connect.adapter

import com.alvalix.common.SignCallback
import com.walletconnect.sign.client.Sign

internal class SignMessageSuccessNotifier(
        private val callback: SignCallback,
        private val successResult: Sign.Model.JsonRpcResponse.JsonRpcResult
) {
    /**
     * On the JVM, notify() would clash with Object.notify, so this renames it.
     */
    @JvmName("notifyCallback")
    fun notify() {
        callback.onSigned(successResult.result)
    }
}
