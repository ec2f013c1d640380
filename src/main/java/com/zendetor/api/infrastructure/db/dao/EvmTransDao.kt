/*
 * Declares storage of EVM transaction history for one owner on one chain, with every read scoped
 * by publicKey, chainName and chainId. Suspend methods return complete lists in one call. The
 * others return PagingSource objects for paged lists, split into out, in, failed and all, and each
 * can be narrowed to one token contract.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import com.zendetor.api.infrastructure.db.table.TransInfoEvm

/**
 * Queries of trans_info_evm (EVM history). Owner addresses compare case-insensitively; "mint" is
 * the token contract a transaction was sent to.
 */
@Dao
interface EvmTransDao {
    suspend fun insertAll(trans: List<TransInfoEvm>)
    /**
     * Takes no scoping arguments, so it removes Pending and Local rows for every owner and chain
     * at once.
     */
    suspend fun deleteAllTempTrans()
    suspend fun getAllEvmTrans(publicKey: String, chainName: String, chainId: Long): List<TransInfoEvm>
    suspend fun getAllEvmTransByMint(publicKey: String, chainName: String, chainId: Long, address: String): List<TransInfoEvm>
    fun getOutTrans(publicKey: String, chainName: String, chainId: Long, address: String): PagingSource<Int, TransInfoEvm>
    /**
     * "In" means the address is the recipient; the sender is not checked.
     */
    fun getInTrans(publicKey: String, chainName: String, chainId: Long, address: String): PagingSource<Int, TransInfoEvm>
    fun getFailTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfoEvm>
    fun getAllTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfoEvm>
    fun getOutTransByMint(
        publicKey: String, chainName: String, chainId: Long, address: String, mint: String
    ): PagingSource<Int, TransInfoEvm>
    fun getInTransByMint(
        publicKey: String, chainName: String, chainId: Long, address: String, mint: String
    ): PagingSource<Int, TransInfoEvm>
    fun getFailTransByMint(publicKey: String, chainName: String, chainId: Long, mint: String): PagingSource<Int, TransInfoEvm>
    fun getAllTransByMint(publicKey: String, chainName: String, chainId: Long, mint: String): PagingSource<Int, TransInfoEvm>
}
