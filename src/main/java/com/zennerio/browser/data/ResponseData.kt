/*
 * Reply that carries a request id; payload defaults to null when omitted.
 */
package com.zennerio.browser.data

import androidx.annotation.Keep

@Keep
data class ResponseData(
    val id: String,
    val payload: ResponsePayload? = null
)
