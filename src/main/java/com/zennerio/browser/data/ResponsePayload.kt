/*
 * RPC outcome holding an untyped result, plus an error that defaults to null.
 */
package com.zennerio.browser.data

import androidx.annotation.Keep

@Keep
data class ResponsePayload(
    val result: Any?,
    val error: RpcError? = null
)
