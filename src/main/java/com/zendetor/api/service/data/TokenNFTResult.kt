/*
 * Holds the tokens, joined with SPL token and rates data, and the NFTs returned for one address.
 */
package com.zendetor.api.service.data

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.NftInfo

data class TokenNFTResult(
    val tokens: List<TokenInfoJoinSplTokenRates>,
    val nfts: List<NftInfo>
)
