/*
 * Forwards a JSON-RPC error response to the transaction callback as ConnectError.Custom, keeping
 * the response's code and message as they are.
 */
package com.wallet.connect.adapter

import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.walletconnect.sign.client.Sign

internal class ErrorTransactionNotifier(
    private val callback: TransactionCallback,
    private val errorResult: Sign.Model.JsonRpcResponse.JsonRpcError
) {
    suspend fun handle() {
        callback.onError(ConnectError.Custom(errorResult.code, errorResult.message))
    }
}
