package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The Config table holds one value per key within each type.
 */
@Entity(tableName = "Config", primaryKeys = ["type", "key"])
class KeyValue(
    val type: String,
    val key: String,
    @ColumnInfo(name = "time")
    val time: Long,
    val value: String? = ""
)
