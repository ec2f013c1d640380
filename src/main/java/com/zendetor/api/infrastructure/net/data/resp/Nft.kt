/*
 * Combines a token's MetaData and NFTData; only name and isScam are non-null, so every other field
 * needs null checks.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Nft(
    val metadata: MetaData?,
    val data: NFTData?,
    val image: String?,
    val mint: String?,
    val name: String,
    val symbol: String?,
    val isSemiFungible: Boolean?,
    val address: String?,
    val tokenId: String?,
    val tokenBalance: Int?,
    val isScam: Boolean

)
