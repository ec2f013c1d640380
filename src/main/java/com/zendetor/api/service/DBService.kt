/*
 * Exposes the DAOs of the shared database as singleton fields, each fetched once from
 * DBMananger.database when the object is first accessed, so every caller reuses the same
 * instances.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.DBMananger

internal object DBService {
    val tokenInfoDao = DBMananger.database.tokenInfoDao()
    val nftInfoDao = DBMananger.database.nftDao()
    val transDao = DBMananger.database.tokenTransDao()
    val evmTransDao = DBMananger.database.evmTokenTransDao()
    val splTokenDao = DBMananger.database.splTokenDao()
    val ratesDao = DBMananger.database.ratesDao()
    val addressInfoDao = DBMananger.database.addressInfoDao()
    val walletInfoDao = DBMananger.database.walletInfoDao()
    val kvDao = DBMananger.database.kvDao()
}
