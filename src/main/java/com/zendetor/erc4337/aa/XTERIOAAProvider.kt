/*
 * Describes the XTERIO account provider as a singleton with a ten-entry chain whitelist. That
 * whitelist is matched against the library's EVM chain catalogue in the same way as in the Simple
 * providers.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object XTERIOAAProvider: IAAProvider {
    override var version: String = AAProviderVersion.V1_0_0.nameValue

    private val chainIdsByVersion = mapOf(
        "1.0.0" to arrayListOf<Long>(
            2702128,
            112358,
            1637450,
            1,
            11155111,
            56,
            204,
            8453,
            42161,
            137
        ),
    )

    override val apiName: String = "XTERIO"

    override val uiDisplayName: String = "Xterio Account"

    override val batchTx: Boolean = true

    /**
     * Chosen by the V1_0_0 key, with the first map entry as fallback; version is not consulted.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_0.nameValue]
            ?: chainIdsByVersion.values.toList()[0]

    /**
     * A catalogue chain appears only if it is EVM and its id is among the ten above; for example,
     * a chain with id 8453 that is not flagged as EVM is dropped.
     */
    override val supportedChainInfos: List<ChainInfo>
        get() = ChainInfo.getAllChains()
            .filter { it.isEvmChain }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)
}
