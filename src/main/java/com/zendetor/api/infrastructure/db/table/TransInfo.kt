package com.zendetor.api.infrastructure.db.table

import android.os.Parcelable
import androidx.room.Entity
import com.zendetor.api.infrastructure.net.data.resp.TransResultData
import kotlinx.parcelize.Parcelize

/**
 * One Solana transaction of a wallet (table trans_info), stored from the enhanced history.
 */
@Parcelize
@Entity(tableName = "trans_info", primaryKeys = ["publicKey", "chainName", "chainId", "signature"])
data class TransInfo(
    val publicKey: String,
    val chainName: String,
    val chainId: Long,
    val type: String?,
    val lamportsChange: Long,
    val lamportsFee: Long,
    val signature: String,
    val blockTime: Long,
    val status: String,
    val data: TransResultData?,
    val mint: String?,
    val from: String?,
    val to: String?,
    val amountTransfered: Long?,
    val lamportsTransfered: Long?,
) : Parcelable
