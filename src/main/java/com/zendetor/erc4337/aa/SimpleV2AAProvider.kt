/*
 * Describes the Simple 2.0.0 provider as a singleton. It has the same apiName, batching flag and
 * chain map as the 1.0.0 provider but a different version and display name. supportedChainIds
 * selects the whitelist, and supportedChainInfos turns it into catalogue entries on each read.
 */
package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAProvider
import network.particle.chains.ChainInfo

@Keep
object SimpleV2AAProvider: IAAProvider {
    /**
     * Set to the V2_0_0 name, but the chain getters below do not read it.
     */
    override var version: String = AAProviderVersion.V2_0_0.nameValue

    private val chainIdsByVersion = mapOf(
        "1.0.0" to arrayListOf<Long>(
            1, 11155111, 17000,
            137, 80002,
            56, 97,
            204, 5611,
            42161, 42170, 421614,
            43114, 43113,
            8453, 84532,
            59144, 59141,
            10, 11155420,
            169, 3441006,
            5000, 5003,
            534352, 534351,
            100, 10200,
            88, 89,
            1284, 1285, 1287, 1101, 250, 4002,
            9980, 1715, 42766, 43851, 167000, 167009,
            196, 195, 3776, 6038361,
            12008, 12015,
            7000, 7001,
            1116, 1115,
            34443,
            919, 888888888, 28122024, 81457, 168587773, 80084, 112358, 1637450, 2777, 202402181627,
            13473, 2241, 9990,
            7560, 111557560,
            1225,
            200901, 200810,
            122, 123,
            4689, 4690, 1329, 1328,
            713715, 48899, 1802203764,
            20, 995, 997,
            6322, 6321
        ),
    )

    override val apiName: String = "SIMPLE"

    override val uiDisplayName: String = "Simple Account 2.0.0"

    override val batchTx: Boolean = true

    /**
     * Keyed by the V1_0_0 name rather than by version, so this provider yields the same list as
     * the 1.0.0 one whenever that key matches. If it does not match, the first map entry is the
     * fallback.
     */
    override val supportedChainIds: List<Long>
        get() = chainIdsByVersion[AAProviderVersion.V1_0_0.nameValue]
            ?: chainIdsByVersion.values.toList()[0]

    /**
     * Recomputed on every read. For example, a catalogue chain with id 137 is kept only if it is
     * also flagged as EVM, and the survivors are ordered by the library's default comparator. Each
     * contains check scans the list linearly.
     */
    override val supportedChainInfos: List<ChainInfo>
        get() = ChainInfo.getAllChains()
            .filter { it.isEvmChain }
            .filter { supportedChainIds.contains(it.id) }
            .sortedWith(ChainInfo.defaultComparator)
}
