/*
 * Passes the result of a successful JSON-RPC response unchanged to the transaction callback's
 * onTransaction.
 */
package com.wallet.connect.adapter

import com.alvalix.common.TransactionCallback
import com.walletconnect.sign.client.Sign

internal class SuccessTransactionNotifier(
    private val callback: TransactionCallback,
    private val successResult: Sign.Model.JsonRpcResponse.JsonRpcResult
) {
    suspend fun handle() {
        callback.onTransaction(successResult.result)
    }
}
