/*
 * JSON-RPC error object pairing a numeric code with its message.
 */
package com.zendetor.walletconnect.jsonrpc

import androidx.annotation.Keep

@Keep
data class JsonRpcError(
    val code: Int,
    val message: String
) {
    /**
     * Empty companion lets extension functions be declared on JsonRpcError itself.
     */
    companion object
}
