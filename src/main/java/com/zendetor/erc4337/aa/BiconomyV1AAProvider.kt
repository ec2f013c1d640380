/*
 * Describes the Biconomy 1.0.0 account provider: its API name, display label, batch support and
 * supported chains. supportedChainInfos is built from supportedChainIds, which is looked up by the
 * current version, so changing version changes both.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object BiconomyV1AAProvider: IAAProvider {

    override val apiName: String = "BICONOMY"
    override val uiDisplayName: String = "Biconomy Account 1.0.0"

    override val batchTx: Boolean = true

    /**
     * If version is set to a key the map lacks, the first map entry is used. With one entry, that
     * is always the 1.0.0 list.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[version] ?: chainIdsByVersion.values.toList()[0]
    override val supportedChainInfos: List<ChainInfo>
        get() = ChainInfo.getAllChains()
            .filter { it.isEvmChain }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)

    override var version: String = AAProviderVersion.V1_0_0.nameValue

    private var chainIdsByVersion = mapOf(
        "1.0.0" to arrayListOf(1L , 5L , 137L , 56L , 97L , 42161L , 42170L , 10L , 43114L , 43113L , 8453L , 1101L , 59140L)
    )
}
