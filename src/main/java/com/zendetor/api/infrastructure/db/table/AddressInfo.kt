package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A composite key lets the same address be stored once for each owner and chain.
 */
@Entity(tableName = "address_info", primaryKeys = ["publicKey", "chain", "address"])
data class AddressInfo(
    val publicKey: String,
    val chain: String,
    val address: String,
    val name: String,
    @ColumnInfo(name = "createdTime") val createdTime: Long,
    @ColumnInfo(name = "updateTime") val updateTime: Long,
    @ColumnInfo(name = "sortKey") val sortStatue: Long?
)
