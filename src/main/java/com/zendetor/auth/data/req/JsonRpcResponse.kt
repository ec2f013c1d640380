/*
 * Typed JSON-RPC response; counts as success whenever error is null, even with a null result.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep

@Keep
data class JsonRpcResponse<T>(
    val id: String,
    val jsonrpc: String,
    val error: JsonRpcError?,
    val result: T?
) {
    val isSuccess: Boolean
        get() = error == null

}
