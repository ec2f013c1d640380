/*
 * Room DAO over address_info rows, each found by owner public key, chain and address.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import com.zendetor.api.infrastructure.db.table.AddressInfo

/**
 * Queries of address_info (the address book), per owner and chain type.
 */
@Dao
interface AddressInfoDao {
    suspend fun getAddressInfoByAddress(publicKey: String, chain: String, address: String): AddressInfo?
    suspend fun deleteAddressInfoByAddress(publicKey: String, chain: String, address: String)
    suspend fun insert(addressInfo: AddressInfo)
    /**
     * Returns a paging source rather than a list, so rows are loaded page by page.
     */
    fun getAllAddressInfo(publicKey: String, chainType: String): PagingSource<Int, AddressInfo>
}
