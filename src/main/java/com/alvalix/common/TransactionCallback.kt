package com.alvalix.common

import com.alvalix.common.model.ConnectError

interface TransactionCallback {
    /**
     * transactionId is the hash (EVM) or signature (Solana) of the sent transaction.
     */
    fun onTransaction(transactionId: String?)
    fun onError(error: ConnectError)
}
