package com.zendetor.api.infrastructure.db.dao.converter

import androidx.room.TypeConverter
import java.math.BigInteger

/**
 * Room stores a BigInteger column as its decimal text, for example "1000000000000000000", and null as NULL.
 */
class BigIntegerConverter {
    @TypeConverter
    fun objToString(data: BigInteger?): String? = data?.toString()

    @TypeConverter
    fun stringToObj(string: String?): BigInteger? = string?.let { BigInteger(it) }
}
