package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A composite key lets the same address be stored once for each chain.
 */
@Entity(primaryKeys = ["chain", "address"])
data class AddressInfo(
    val publicKey: String,
    val chain: String,
    val address: String,
    val name: String,
    @ColumnInfo(name = "createdTime") val createdTime: Long,
    @ColumnInfo(name = "updateTime") val updateTime: Long,
    val sortStatue: Long?
)
