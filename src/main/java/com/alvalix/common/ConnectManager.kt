package com.alvalix.common

import android.content.Context
import android.net.Uri
import com.alvalix.common.model.Chain
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.DAppMetadata
import network.particle.chains.ChainInfo
import okhttp3.Credentials

/**
 * State the adapters share: the application context, the current chain, the dApp's metadata and
 * the callback that RedirectActivity hands a wallet app's answer to.
 */
object ConnectManager {

    private lateinit var appContext: Context

    private var chain: Chain = Chain(ChainInfo.Ethereum.id, ChainType.EVM)

    var chainInfo: ChainInfo = ChainInfo.Ethereum
        private set

    var dAppMetadata: DAppMetadata? = null
        private set

    var isDebug: Boolean = false
        private set

    /**
     * Chains offered to WalletConnect v2 wallets; null offers only the current chain.
     */
    var walletConnectSupportChains: List<ChainInfo>? = null
        private set

    /**
     * Set by an adapter before it opens a wallet app; RedirectActivity calls it once with the
     * returned deep link.
     */
    var redirectCallback: ((Uri?) -> Unit)? = null

    fun init(context: Context, chainInfo: ChainInfo, chain: Chain, dAppMetadata: DAppMetadata?, isDebug: Boolean) {
        appContext = context.applicationContext ?: context
        this.chainInfo = chainInfo
        this.chain = chain
        this.dAppMetadata = dAppMetadata
        this.isDebug = isDebug
    }

    val context: Context
        @JvmName("context") get() = appContext

    fun getContext(): Context = appContext

    val chainId: Long
        @JvmName("chainId") get() = chain.id

    fun getChainId(): Long = chain.id

    val chainType: ChainType
        get() = chain.type

    fun setChain(chain: Chain) {
        this.chain = chain
    }

    fun setChainInfo(chainInfo: ChainInfo) {
        this.chainInfo = chainInfo
    }

    fun setWalletConnectV2SupportChainInfos(chains: List<ChainInfo>) {
        walletConnectSupportChains = chains
    }

    /**
     * Basic credentials of the project (project id, client key) for the SDK's own servers.
     */
    val particleBasicCredentials: String
        get() = Credentials.basic(ParticleNetwork.getProjectUUID(), ParticleNetwork.getProjectClientID())
}
