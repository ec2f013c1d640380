/*
 * Pairs one address with its lamport count, held as a BigInteger so it has no fixed size limit.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class LargestAccountsValue(
    val address: String,
    val lamports: BigInteger
)
