/*
 * Describes the Biconomy 2.0.0 account provider, with the same shape as the V1 provider but
 * version 2.0.0 and a longer chain list. supportedChainInfos takes every chain ChainInfo knows,
 * keeps the EVM chains whose id is in supportedChainIds, and sorts them with the default
 * comparator.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object BiconomyV2AAProvider: IAAProvider {

    override val apiName: String = "BICONOMY"
    override val uiDisplayName: String = "Biconomy Account 2.0.0"

    override val batchTx: Boolean = true

    /**
     * An unknown version falls back to the first map entry, which here is the 2.0.0 list.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[version] ?: chainIdsByVersion.values.toList()[0]
    override val supportedChainInfos: List<ChainInfo>
        get() = ChainInfo.getAllChains()
            .filter { it.isEvmChain }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)

    override var version: String = AAProviderVersion.V2_0_0.nameValue

    private var chainIdsByVersion = mapOf(
            "2.0.0" to arrayListOf(1L ,11155111L ,137L ,80002L ,56L ,97L ,42161L ,42170L ,421614L ,10L ,11155420L ,43114L ,43113L ,8453L ,84532L ,1101L ,2442L ,59144L ,204L ,5611L ,5000L ,5003L ,169L,9980L ,1284L ,534352L ,534351L ,81457L ,168587773L ,196L ,195L , 100L , 10200L , 7000L, 7001L)
    )
}
