package com.zendetor.core

import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable

/** The cached smart accounts (`smart_account_info_new`); written by SmartAccountInfoDaoImpl. */
interface SmartAccountInfoDao {
    /** Inserts the rows, replacing those with the same key. */
    fun insert(list: List<SmartAccountInfoTable>)

    fun findSmartAccount(chainId: Long, eoaAddress: String, name: String, version: String): SmartAccountInfo?
}
