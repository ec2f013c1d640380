/*
 * Declares the Room queries on the token list, keyed by chain name, chain id and token address.
 * Suspend functions return one-shot results, while the functions returning PagingSource feed paged
 * lists. Each sources list is a list of Int values of the kind SplTokenSource.index holds.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.table.SplToken

/**
 * Queries of spl_token (the token list); the SQL is in SplTokenDao_Impl.
 */
@Dao
interface SplTokenDao {
    suspend fun insert(splToken: SplToken)
    suspend fun insertAll(splTokens: List<SplToken>)
    suspend fun deleteByChainName(chainName: String)
    /**
     * Returns null when no row has that chain name, chain id and address.
     */
    suspend fun getSplToken(chainName: String, chainId: Long, address: String): SplToken?
    suspend fun getTokenList(chainName: String, chainId: Long): List<SplToken>
    suspend fun isAddressExist(chainName: String, chainId: Long, address: String): Boolean
    suspend fun getImageURI(chainName: String, chainId: Long, address: String): String?
    fun getPagingSourceHiddenToken(
        publicKey: String, chainName: String, chainId: Long, sources: List<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfo>
    fun getPagingSourceByLike(
        publicKey: String, chainName: String, chainId: Long, symbol: String, sources: List<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfo>
    fun getPagingSourceTokenAddedByLike(
        chainName: String, chainId: Long, symbol: String
    ): PagingSource<Int, SplTokenJoinTokenInfo>
    /**
     * poolAddress has a default here, so Kotlin callers may leave it out; the list form below has
     * no default and must be given one.
     */
    fun getSplTokenJoinTokenInfoRates(
        publicKey: String, chainName: String, chainId: Long, symbol: String, address: String,
        poolAddress: String = "", sources: List<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfoRate>
    suspend fun getSplTokenJoinTokenInfoRatesList(
        publicKey: String, chainName: String, chainId: Long, symbol: String, address: String,
        poolAddress: String, sources: List<Int>
    ): List<SplTokenJoinTokenInfoRate>
}
