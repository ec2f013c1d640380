/*
 * Holds two immutable strings, ciphertextBlob and plaintext, with value-based equality.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
data class DataKey(val ciphertextBlob: String, val plaintext: String)
