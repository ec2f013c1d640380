/*
 * Room entity and Parcelable for one EVM transaction of a wallet, keyed by owner, chain name,
 * chain id and hash. The owner is held in address but stored in the publicKey column, which is the
 * name the primary key uses. Amounts, gas and fees are kept as strings, and status holds a Status
 * number or null.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData
import kotlinx.parcelize.Parcelize

/**
 * One EVM transaction of a wallet (table trans_info_evm); address is the owner (column publicKey).
 */
@Parcelize
@Entity(tableName = "trans_info_evm", primaryKeys = ["publicKey", "chainName", "chainId", "hash"])
data class TransInfoEvm(
    @ColumnInfo(name = "publicKey")
    val address: String,
    val chainName: String,
    val chainId: Long,
    val from: String?,
    val to: String?,
    val hash: String,
    val value: String?,
    val data: String?,
    val gasLimit: String?,
    val gasSpent: String?,
    val gasPrice: String?,
    val fees: String?,
    val type: Int?,
    val nonce: String?,
    val maxPriorityFeePerGas: String?,
    val maxFeePerGas: String?,
    val timestamp: Long,
    val status: Int?,
    val deserializedData: DeserializedData?,
) : Parcelable {
    /**
     * Values of the status column.
     */
    enum class Status(val num: Int) {
        /**
         * num is the value stored in the status column; a null status matches no entry.
         */
        Local(0),
        Pending(1),
        Failed(2),
        Success(3),
    }
}
