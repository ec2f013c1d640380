/*
 * Generic request envelope with an id, a method name and optional params.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
data class PostRequestPayload<T>(
    val id: String,
    val method: String,
    val params: T?,
)
