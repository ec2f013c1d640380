/*
 * Initializes and fronts the wallet-connection layer as a single process-wide object. Either init
 * overload sets up ParticleNetwork and ConnectManager for the starting chain, stores the adapter
 * supplier, and logs an open event. The second overload also passes dApp metadata and can start
 * WalletConnect. Later calls read the adapter list, which is built from the supplier on first use
 * and then kept. Chain state lives in ConnectManager, and setChain pushes changes to both
 * ConnectManager and ParticleNetwork.
 */
package com.zendetor.connect

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.alvalix.common.ConnectManager
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.IParticleConnectAdapter
import com.alvalix.common.model.Chain
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsLoginType
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.analytics.value
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.DAppMetadata
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.ClassUtil
import com.zendetor.base.utils.UserRepo
import com.zendetor.connect.model.AdapterAccount
import com.zendetor.core.Logger3
import com.wallet.connect.WalletConnectAdapterManager
import network.particle.chains.ChainInfo

@Keep
object ParticleConnect {

    /**
     * Read once, the first time adapters is accessed, so replacing it after that has no effect on
     * the list.
     */
    private var createAdapters: (() -> List<IConnectAdapter>)? = null

    /**
     * Set only at the end of init, so a throwing setup call leaves it false and a later init can
     * retry.
     */
    private var sdkInitialized = false

    /**
     * Kotlin lazy stores nothing when its initializer throws, so a missing or empty supplier fails
     * again on every access until one is set.
     */
    private val adapters: List<IConnectAdapter> by lazy {
        lazyCreateAdapters()
    }

    @JvmStatic
    fun init(
        application: Context,
        env: Env,
        chain: ChainInfo,
        createAdapters: (() -> List<IConnectAdapter>)? = null
    ) {

        if (sdkInitialized) {
            return
        }

        ParticleNetwork.init(application, env, chain)

        // Only Env.DEV turns on ConnectManager's debug flag.
        val isDebug = env == Env.DEV
        ConnectManager.init(
            application,
            chain,
            Chain(chain.id, getChainTypeByName(chain.name)),
            null,
            isDebug
        )

        // Assigned before logInit, because logInit is the first reader of adapters; without a
        // supplier that read throws, and the open event is skipped.
        this.createAdapters = createAdapters
        logInit(chain)
        sdkInitialized = true
    }

    @JvmStatic
    fun init(
        application: Application,
        env: Env,
        chain: ChainInfo,
        dAppData: DAppMetadata?,
        createAdapters: (() -> List<IConnectAdapter>)? = null
    ) {
        if (sdkInitialized) {
            return
        }

        ParticleNetwork.init(application, env, chain)

        val isDebug = env == Env.DEV
        ConnectManager.init(
            application,
            chain,
            Chain(chain.id, getChainTypeByName(chain.name)),
            dAppData,
            isDebug
        )

        this.createAdapters = createAdapters
        logInit(chain)

        dAppData?.let {
            try {
                // The class is looked up by name first, so the call runs only when it can be
                // found; any Exception is logged and init still completes.
                if (ClassUtil.isClassExists("com.wallet.connect.WalletConnectAdapterManager")) {
                    WalletConnectAdapterManager.init(application, dAppData)
                }
            } catch (e: Exception) {
                Logger3.log("ParticleConnect", "init WalletConnect error" + e.message)
            }
        }
        sdkInitialized = true
    }

    private fun lazyCreateAdapters(): List<IConnectAdapter> {
        val list = mutableListOf<IConnectAdapter>()

        val createdAdapters = createAdapters?.invoke()

        // A null supplier and a supplier returning no adapters both fail here.
        if (createdAdapters.isNullOrEmpty()) {
            throw RuntimeException("adapters can not be empty")
        }

        list.addAll(createdAdapters)
        return list
    }

    private fun logInit(chain: ChainInfo) {
        try {
            // Any non-EVM chain is treated as Solana here, whereas getChainTypeByName decides by
            // name alone.
            val chainType = if (chain.isEvmChain) ChainType.EVM else ChainType.Solana
            val adapterAccounts = getAccounts(chainType)
            val accounts = mutableListOf<AdapterAccount>()
            adapterAccounts.forEach {
                if (it.accounts.isNotEmpty()) {
                    accounts.add(it)
                }
            }

            if (accounts.isNotEmpty()) {
                // Reports only the first adapter that has accounts, and that adapter's first
                // account; the same address fills both address fields.
                val account = accounts[0].accounts[0]
                val adapter = accounts[0].connectAdapter
                val publicAddress = account.publicAddress
                // User info is attached only for Particle's own adapter type.
                val info = if (adapter is IParticleConnectAdapter) UserRepo.getLogUserInfo() else null
                val type = AnalyticsLoginType.activeLoginType(adapter.name)
                AnalyticsService.active(
                    AnalyticsBody(
                        type.value(),
                        chain.id,
                        publicAddress,
                        publicAddress,
                        AnalyticsAction.OPEN.value(),
                        info
                    )
                )
            }
        } catch (e: Exception) {
            // Covers the exception from building adapters without a supplier, so init never fails
            // because of analytics.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setChain(chain: ChainInfo) {
        // ConnectManager and ParticleNetwork each keep their own chain copy, so both are updated.
        ConnectManager.setChain(Chain(chain.id, getChainTypeByName(chain.name)))
        ConnectManager.setChainInfo(chain)
        ParticleNetwork.setChainInfo(chain)
    }

    val chainInfo
        get() = ConnectManager.chainInfo

    val chainType
        get() = ConnectManager.chainType

    val chainId: Long
        get() = ConnectManager.getChainId()

    private fun getChainTypeByName(name: String): ChainType {
        // For example, "SOLANA" gives Solana, while "Ethereum" or any other name gives EVM.
        return if (name.equals("solana", ignoreCase = true)) {
            ChainType.Solana
        } else {
            ChainType.EVM
        }
    }

    @JvmStatic
    fun getAdapters(vararg chainTypes: ChainType): List<IConnectAdapter> {
        return if (chainTypes.isEmpty()) {
            // Returns a fresh list, so callers can change it without touching the cached adapters.
            mutableListOf<IConnectAdapter>().apply { addAll(adapters) }
        } else {
            val requiredChains = chainTypes.toList()
            // An adapter must support every requested type; asking for (EVM, Solana) keeps only
            // adapters that support both.
            adapters.filter { it.supportChains.containsAll(requiredChains) }
        }
    }

    @JvmStatic
    fun getAccounts(vararg chainTypes: ChainType): List<AdapterAccount> {
        val chainAdapters = getAdapters(*chainTypes)
        // Every matching adapter is included, even one with no accounts, and accounts are read at
        // call time.
        return chainAdapters.map { AdapterAccount(it, it.accounts) }
    }

    /// 查找该钱包地址对应的 Adapter
    @JvmStatic
    fun getAdapterByAddress(publicAddress: String): List<IConnectAdapter> {
        // Addresses match ignoring case, and several adapters can match; the result is empty when
        // none does.
        val p = getAdapters().filter { adapter ->
            val accounts = adapter.accounts
            if (accounts.isEmpty()) {
                return@filter false
            }
            accounts.any { account ->
                account.publicAddress.equals(publicAddress, true)
            }
        }

        return p
    }

    /**
     * 设置 WalletConnect V2 支持的链
     */
    @JvmStatic
    fun setWalletConnectV2SupportChainInfos(chains: List<ChainInfo>) {
        ConnectManager.setWalletConnectV2SupportChainInfos(chains)
    }

    @JvmStatic
    fun isAdapterRegister(adapter: IConnectAdapter) = getAdapters().any {
        it.name == adapter.name
    }

    @JvmStatic
    fun isAdapterRegister(walletName: MobileWCWalletName) = getAdapters().any {
        it.name == walletName.name
    }

}
