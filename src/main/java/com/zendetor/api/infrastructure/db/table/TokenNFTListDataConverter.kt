/*
 * Room type converters that store an NFT's MetaData and NFTData objects as JSON text through
 * JsonUtils and read them back. Each pair is symmetric, and a null value maps to a null column and
 * back again.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData
import com.zendetor.core.JsonUtils

/**
 * Stores an NFT's Solana metadata and EVM data as JSON text.
 */
class TokenNFTListDataConverter {
    @TypeConverter
    fun objToString(data: MetaData?): String? = if (data == null) null else JsonUtils.toJson(data)

    @TypeConverter
    fun stringToObj(string: String?): MetaData? =
        if (string == null) null else JsonUtils.fromJson(string, MetaData::class.java)

    @TypeConverter
    fun evmObjToString(data: NFTData?): String? = if (data == null) null else JsonUtils.toJson(data)

    @TypeConverter
    fun evmStringToObj(string: String?): NFTData? =
        if (string == null) null else JsonUtils.fromJson(string, NFTData::class.java)
}
