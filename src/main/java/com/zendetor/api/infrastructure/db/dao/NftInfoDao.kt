/*
 * Room data-access interface for cached NFT rows; every read is scoped to a chain name and chain
 * id, and the paged reads return a PagingSource.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import com.zendetor.api.infrastructure.db.table.NftInfo

/**
 * Queries of nft_info; the SQL is in NftInfoDao_Impl.
 */
@Dao
interface NftInfoDao {
    suspend fun insertAll(users: List<NftInfo>)
    suspend fun delete(user: NftInfo)
    suspend fun deleteAll()
    suspend fun getAll(chainName: String, chainId: Long): List<NftInfo>
    fun getPagingSourcePriorityNFTContractList(
        chainName: String, chainId: Long, mints: List<String>
    ): PagingSource<Int, NftInfo>
    fun getPagingSourceByDisplayNFTContractAddress(
        chainName: String, chainId: Long, mints: List<String>
    ): PagingSource<Int, NftInfo>
    /**
     * Matches by mint alone and returns at most one row; to pick one token id under a mint, use
     * getNftByMintTokenId instead.
     */
    suspend fun getNftByMint(chainName: String, chainId: Long, mint: String): NftInfo?
    suspend fun getNftByMintTokenId(chainName: String, chainId: Long, mint: String, tokenId: String): NftInfo?
    fun getPagingSource(chainName: String, chainId: Long): PagingSource<Int, NftInfo>
    suspend fun getAllNfts(chainName: String, chainId: Long): List<NftInfo>
}
