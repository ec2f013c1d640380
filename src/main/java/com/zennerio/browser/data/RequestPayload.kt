/*
 * RPC call body with untyped params; id and jsonrpc are nullable vars, so they can be assigned
 * after construction.
 */
package com.zennerio.browser.data

import androidx.annotation.Keep

@Keep
data class RequestPayload(
    var id: String?,
    var jsonrpc: String?,
    val method: String,
    val params: Any
)
