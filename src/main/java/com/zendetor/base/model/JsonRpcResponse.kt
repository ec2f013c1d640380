/*
 * Wraps a JSON-RPC reply: success means error is null, and errorDetail gives the error's info or
 * an empty string.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class JsonRpcResponse<T>(
    val id: String,
    val jsonrpc: String,
    val result: T,
    val error: JsonRpcError?
) {
    val errorDetail: String
        get() {
            return error?.getErrorInfo() ?: ""
        }

    val isSuccess: Boolean
        get() {
            return error == null
        }
}
