/*
 * RPC error with an integer code, a message and optional untyped data that defaults to null.
 */
package com.zennerio.browser.data

import androidx.annotation.Keep

@Keep
data class RpcError(
    val code: Int,
    val message: String,
    val data: Any? = null
)
