/*
 * Declares the Room queries on a wallet's Solana transaction records, each read except
 * getOldestSignature scoped by owner key, chain name and chain id. The paged reads come in pairs:
 * a query over all records and a ByMint twin narrowed to one mint, for the all, failed, incoming
 * and outgoing lists. The in and out pairs also take the address to compare against.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import com.zendetor.api.infrastructure.db.table.TransInfo

/**
 * Queries of trans_info (Solana history); the SQL is in TransDao_Impl.
 */
@Dao
interface TransDao {
    suspend fun insert(token: TransInfo)
    suspend fun insertAll(tokens: List<TransInfo>)
    suspend fun delete(token: TransInfo)
    suspend fun update(token: TransInfo)
    suspend fun testGetAllTrans(publicKey: String, chainName: String, chainId: Long): List<TransInfo>
    suspend fun getAllSolTrans(publicKey: String, chainName: String, chainId: Long): List<TransInfo>
    suspend fun getAllTokenTrans(publicKey: String, chainName: String, chainId: Long, mint: String): List<TransInfo>
    /**
     * The result is nullable, so callers must handle the case where no record matches.
     */
    suspend fun getRecentTran(publicKey: String, chainName: String, chainId: Long): TransInfo?
    fun getAllTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfo>
    fun getAllTransByMint(publicKey: String, chainName: String, chainId: Long, mint: String): PagingSource<Int, TransInfo>
    fun getFailTrans(publicKey: String, chainName: String, chainId: Long): PagingSource<Int, TransInfo>
    fun getFailTransByMint(publicKey: String, chainName: String, chainId: Long, mint: String): PagingSource<Int, TransInfo>
    fun getInTrans(publicKey: String, chainName: String, chainId: Long, address: String): PagingSource<Int, TransInfo>
    fun getInTransByMint(
        publicKey: String, chainName: String, chainId: Long, address: String, mint: String
    ): PagingSource<Int, TransInfo>
    fun getOutTrans(publicKey: String, chainName: String, chainId: Long, address: String): PagingSource<Int, TransInfo>
    fun getOutTransByMint(
        publicKey: String, chainName: String, chainId: Long, address: String, mint: String
    ): PagingSource<Int, TransInfo>
    /**
     * Takes no owner or chain, so the result is not narrowed to one wallet; it is null when no
     * signature is found.
     */
    suspend fun getOldestSignature(): String?
}
