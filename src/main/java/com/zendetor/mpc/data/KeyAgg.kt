/*
 * Holds one apk value, nested in JSON as an object carrying bytes_str.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep

@Keep
data class KeyAgg(
    val apk: ByteData,
)
