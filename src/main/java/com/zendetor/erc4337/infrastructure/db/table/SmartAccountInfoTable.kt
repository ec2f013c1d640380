/*
 * A Room row type for smart_account_info_new that is also a SmartAccountInfo and a Parcelable, so
 * stored rows can be returned and passed around without conversion; every field is forwarded to
 * the superclass constructor.
 */
package com.zendetor.erc4337.infrastructure.db.table

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity

import com.zendetor.base.model.SmartAccountInfo

import kotlinx.android.parcel.Parcelize

/**
 * The five-column key lets one EOA hold separate rows per smart account, chain, name and version,
 * for example chain 1 and chain 137 for the same address.
 */
@Keep
@Entity(
    tableName = "smart_account_info_new",
    primaryKeys = ["eoaAddress","smartAccountAddress", "chainId", "name", "version"],
)
@Parcelize
data class SmartAccountInfoTable(
    override val chainId: Long,
    override val createdAt: Long,
    override val entryPointAddress: String,
    override val eoaAddress: String,
    override val factoryAddress: String,
    override val fallBackHandlerAddress: String,
    override val implementationAddress: String,
    override val index: Int,
    override val isDeployed: Boolean,
    override val owner: String,
    override val smartAccountAddress: String,
    override val updatedAt: Long,
    override val version: String,
    override val name: String,
    ) : SmartAccountInfo(
chainId, createdAt, entryPointAddress, eoaAddress, factoryAddress, fallBackHandlerAddress, implementationAddress, index, isDeployed, owner, smartAccountAddress, updatedAt, version,
    name
), Parcelable
