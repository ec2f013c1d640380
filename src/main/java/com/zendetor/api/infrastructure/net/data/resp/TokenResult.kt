/*
 * Immutable result holding two arbitrary-precision BigInteger amounts alongside lists of Nft and
 * Token entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class TokenResult(
    val lamports: BigInteger,
    val `native`: BigInteger,
    val nfts: List<Nft>,
    val tokens: List<Token>
)
