/*
 * Holds the counts of required signatures and of read-only signed and unsigned accounts.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Header(
    val numReadonlySignedAccounts: Int,
    val numReadonlyUnsignedAccounts: Int,
    val numRequiredSignatures: Int
)
