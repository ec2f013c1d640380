/*
 * Declares the Room queries on a wallet's token balances, most of them scoped by owner key, chain
 * name and chain id. Writes come as insert, update, state and hide operations. Reads come in three
 * shapes: suspend lists for one-shot use, PagingSource for paged lists, and LiveData for an
 * observed list. The source lists take Int values of the kind SplTokenSource.index holds.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TokenInfo

/**
 * Queries of token_info (joined with spl_token and rates); the SQL is in TokenInfoDao_Impl.
 */
@Dao
interface TokenInfoDao {
    suspend fun insert(token: TokenInfo)
    suspend fun insertAll(tokens: List<TokenInfo>)
    suspend fun insertSeparateAddress(token: TokenInfo)
    suspend fun updateAll(tokens: List<TokenInfo>)
    /**
     * Sets the state of one token row for one owner on one chain and stamps it with updateTime,
     * which the caller supplies.
     */
    suspend fun updateState(
        ownerAddress: String, chainName: String, chainId: Long, tokenAddress: String,
        tokenState: Int, updateTime: Long
    )
    /**
     * These three take no arguments, so a caller cannot narrow them to one wallet or chain.
     */
    suspend fun updateDisplayStatus1()
    suspend fun updateDisplayStatus2()
    suspend fun updateHiddenStatus()
    /**
     * Takes a single address and no chain, unlike deleteToken, which needs the owner, the chain
     * and the token address.
     */
    suspend fun hidden(address: String)
    suspend fun deleteToken(address: String, chainName: String, chainId: Long, tokenAddress: String)
    fun getAllSelectedList(
        publicKey: String, chainName: String, chainId: Long, source: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>
    fun getAllTokenListByLike(
        publicKey: String, chainName: String, chainId: Long, keyword: String
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>
    suspend fun getAllTokenInfo(publicKey: String, chainName: String, chainId: Long): List<TokenInfoJoinSplTokenRates>
    suspend fun getAllSelectedListOnce(publicKey: String, chainName: String, chainId: Long): List<TokenInfoJoinSplTokenRates>
    /**
     * Returns LiveData rather than a suspend result, so observers receive the list again when Room
     * reports a change to the queried tables.
     */
    fun getAllSelectedListLiveData(
        publicKey: String, chainName: String, chainId: Long
    ): LiveData<List<TokenInfoJoinSplTokenRates>>
    suspend fun getAllTokenChoiceList(
        publicKey: String, chainName: String, chainId: Long, source: List<Int>
    ): List<TokenInfoJoinSplTokenRates>
    suspend fun getTokenInfoJoinByAddress(
        publicKey: String, chainName: String, chainId: Long, address: String
    ): TokenInfoJoinSplTokenRates?
    suspend fun getWalletTokenByAddress(
        ownerAddress: String, chainName: String, chainId: Long, address: String
    ): TokenInfo?
    fun getAllSelectedListByLike(
        publicKey: String, chainName: String, chainId: Long, keyword: String, address: String, source: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>
    suspend fun getAllDisplayed(publicKey: String, chainName: String, chainId: Long): List<TokenInfo>
    /**
     * Filters by a displayState value given by the caller, together with chain name and id, but
     * takes no owner key.
     */
    suspend fun isSeparateAddressExist(chainName: String, chainId: Long, displayState: Int): Boolean
    suspend fun getAllDisplayedCount(publicKey: String, chainName: String, chainId: Long): Int
    fun getAllSelectedListByDisplayTokenList(
        publicKey: String, chainName: String, chainId: Long, tokenAddress: List<String>, source: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>
    fun getAllSelectedListByPriorityTokenList(
        publicKey: String, chainName: String, chainId: Long, priorityToken: List<String>, source: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>
}
