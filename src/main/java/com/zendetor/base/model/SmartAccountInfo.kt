/*
 * Holds one smart account's record: its chain, entry point, owner EOA and account addresses,
 * optional factory, fallback handler and implementation addresses, deployment flag, index, version
 * and name.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
open class SmartAccountInfo constructor(
    open val chainId: Long,
    open val createdAt: Long,
    open val entryPointAddress: String,
    open val eoaAddress: String,
    open val factoryAddress: String?,
    open val fallBackHandlerAddress: String?,
    open val implementationAddress: String?,
    open val index: Int,
    open val isDeployed: Boolean,
    open val owner: String,
    open val smartAccountAddress: String,
    open val updatedAt: Long,
    open val version: String,
    open val name: String
)
