/*
 * Room type converters store a DeserializedData value as a JSON string column and rebuild it
 * through JsonUtils.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData
import com.zendetor.core.JsonUtils

class DeserializedDataConverter {
    @TypeConverter
    fun objToString(data: DeserializedData?): String? {
        return JsonUtils.toJson(data)
    }

    @TypeConverter
    fun stringToObj(string: String?): DeserializedData? {
        // The nullable cast lets a null result from JsonUtils pass through instead of throwing.
        return JsonUtils.fromJson(
            string,
            DeserializedData::class.java
        ) as DeserializedData?
    }
}
