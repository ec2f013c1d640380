/*
 * Groups four strings, r, s, v and nonce, with value-based equality.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
data class SigTx(
    val r: String,
    val s: String,
    val v: String,
    val nonce: String,
)
