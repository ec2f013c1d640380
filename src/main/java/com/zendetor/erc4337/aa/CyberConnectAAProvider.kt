/*
 * Describes one account-abstraction provider: fixed names, a version, no batched transactions, and
 * its chains, kept as ID lists per version. supportedChainInfos turns those IDs into sorted EVM
 * ChainInfo entries.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object CyberConnectAAProvider : IAAProvider {
    override val apiName: String = "CYBERCONNECT"
    override val uiDisplayName: String = "Cyber Account"
    override var version: String = AAProviderVersion.V1_0_0.nameValue
    override val batchTx: Boolean = false
    private var chainIdsByVersion = mutableMapOf(
        "1.0.0" to arrayListOf(
            1L, 11155111L, 56L, 97L, 10L, 11155420L, 137L, 80002L, 8453L,
            84532L, 59144L, 42161L, 204L, 5611L, 534352L, 534351L, 81457L,
            168587773L, 5000L, 7560L, 111557560L
        )
    )
    /**
     * Looks up by the V1_0_0 constant, not the mutable version field, so reassigning version
     * leaves this list unchanged; with no matching key, the map's first list is used.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_0.nameValue] ?: chainIdsByVersion.values.toList()[0]

    override val supportedChainInfos: List<ChainInfo>
        get() = ChainInfo.getAllChains().filter { it.isEvmChain }
            .filter {
                supportedChainIds.contains(it.id)
            }.sortedWith(ChainInfo.defaultComparator)
}
