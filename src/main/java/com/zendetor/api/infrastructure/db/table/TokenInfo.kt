package com.zendetor.api.infrastructure.db.table

import androidx.room.Entity
import java.math.BigInteger

/**
 * One token balance of a wallet on one chain (table token_info). displayState 1/2 = shown,
 * 0 = not added, -1 = hidden; divideDecimals is one whole token in base units (10^decimals).
 * Rows are equal when owner (any case), chain and token address match.
 */
@Entity(tableName = "token_info", primaryKeys = ["publicKey", "chainName", "chainId", "address"])
class TokenInfo(
    ownerAddress: String,
    val chainName: String,
    val chainId: Long,
    val address: String,
    symbol: String?,
    var amount: BigInteger,
    val decimals: Int,
    val displayState: Int,
    val updateTime: Long,
    val divideDecimals: BigInteger = BigInteger.TEN.pow(decimals),
) {
    val publicKey: String = ownerAddress
    val tokenSymbol: String? = symbol

    val isNative: Boolean get() = address == "native"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenInfo) return false
        return publicKey.equals(other.publicKey, ignoreCase = true) && chainName == other.chainName &&
            chainId == other.chainId && address.equals(other.address, ignoreCase = true)
    }

    override fun hashCode(): Int =
        listOf(publicKey.uppercase(), chainName, chainId, address.uppercase()).hashCode()
}
