/*
 * One stored account: its keys and optional mnemonic, saved as JSON.
 */
package com.ixririo.adapter.utils

data class CachedAccount(
    val publicKey: String,
    val privateKey: String,
    val mnemonic: String? = null
)
