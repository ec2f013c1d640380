/*
 * Room type converter pair that stores a TransResultData as JSON text through JsonUtils and reads
 * it back; a null value maps to a null column and back.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.zendetor.api.infrastructure.net.data.resp.TransResultData
import com.zendetor.core.JsonUtils

/**
 * Stores a Solana transaction's detail as JSON text.
 */
class TransResultDataConverter {
    @TypeConverter
    fun objToString(data: TransResultData?): String? = if (data == null) null else JsonUtils.toJson(data)

    @TypeConverter
    fun stringToObj(string: String?): TransResultData? =
        if (string == null) null else JsonUtils.fromJson(string, TransResultData::class.java)
}
