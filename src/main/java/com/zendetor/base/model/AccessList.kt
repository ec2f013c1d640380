/*
 * Holds one access-list entry: an address and its storage keys.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class AccessList(
    val address: String,
    val storageKeys: List<String>,
)
