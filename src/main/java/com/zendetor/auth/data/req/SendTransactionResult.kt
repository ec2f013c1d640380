/*
 * Result of sending a transaction: an id with either a result string or a JSON-RPC error.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep

@Keep
data class SendTransactionResult(
    val id: String,
    val result: String?,
    val error: JsonRpcError?
) {

    val isSuccess: Boolean
        get() = error == null

    val errorMessage: String
        get() = "${error?.message} ${error?.data?.toString()}"
}
