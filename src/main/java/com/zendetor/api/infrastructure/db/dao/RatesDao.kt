package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import com.zendetor.api.infrastructure.db.table.Rates

/**
 * Queries of rates (token prices in the selected fiat currency).
 */
@Dao
interface RatesDao {
    suspend fun deleteAll(chainName: String, chainId: Long)
    suspend fun insertAll(rates: List<Rates>)
    suspend fun getRate(chainName: String, chainId: Long, address: String): Double?
}
