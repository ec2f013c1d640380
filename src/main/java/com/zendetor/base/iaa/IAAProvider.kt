/*
 * Describes a provider for IAAService: API and display names, mutable version, batchTx flag and
 * supported chains.
 */
package com.zendetor.base.iaa

import androidx.annotation.Keep

import network.particle.chains.ChainInfo

@Keep
interface IAAProvider {
    val apiName: String

    val uiDisplayName: String

    var version: String

    val batchTx: Boolean

    val supportedChainIds: List<Long>

    val supportedChainInfos: List<ChainInfo>
}
