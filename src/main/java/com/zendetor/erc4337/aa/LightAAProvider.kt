/*
 * Describes one account-abstraction provider: fixed names, a version, no batched transactions, and
 * its chains, kept as ID lists per version; supportedChainInfos maps these IDs to sorted EVM
 * ChainInfo entries.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object LightAAProvider : IAAProvider {
    override val apiName: String = "LIGHT"
    override val uiDisplayName: String = "Alchemy Account"
    override var version: String = AAProviderVersion.V1_0_2.nameValue
    override val batchTx: Boolean = false
    private var chainIdsByVersion = mutableMapOf(
        "1.0.2" to arrayListOf(
            /* Eth */
            1L,
            /* Sepolia */
            11155111L,
            /* OP Main */
            10L,
            /* Polygon */
            137L,
            /* Base */
            8453L,
            /* Arbitrum */
            42161L,
            /* Arbitrum Testnet */
            421613L
        )
    )

    /**
     * Looks up by the V1_0_2 constant, not the mutable version field; with no matching key, the
     * first list is used.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_2.nameValue] ?: chainIdsByVersion.values.toList()[0]

    /**
     * Rebuilt on each read, so 421613 shows up only if ChainInfo.getAllChains() has an EVM chain
     * with that ID.
     */
    override val supportedChainInfos: List<ChainInfo>
        get() = ChainInfo.getAllChains().filter { it.isEvmChain }
            .filter {
                supportedChainIds.contains(it.id)
            }.sortedWith(ChainInfo.defaultComparator)
}
