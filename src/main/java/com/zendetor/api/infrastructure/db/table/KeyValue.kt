package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key_value table holds one value per key within each type.
 */
@Entity(tableName = "key_value", primaryKeys = ["type", "key"])
class KeyValue(
    val type: String,
    val key: String,
    @ColumnInfo(name = "time")
    val time: Long,
    val value: String? = ""
)
