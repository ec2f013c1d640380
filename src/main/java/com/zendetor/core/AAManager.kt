/*
 * Routes AA calls for the currently selected service. Account lookups read the local database,
 * while smart account, fee quote and user operation calls are posted through AARpcClient.
 * quickSendTransaction chains these steps: it builds or reuses the user operation for the fee
 * mode, then has its hash signed and sent. Each early exit reports through callback.failure before
 * returning.
 */
package com.zendetor.core

import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.erc4337.aa.BiconomyReqBodyMethod
import network.particle.chains.ChainInfo

/**
 * Service-level AA calls shared by every AA service object: they act for the service currently
 * selected in ParticleNetwork (its provider's name and version). The AA mode switch is one setting
 * for all services.
 */
object AAManager {
    /**
     * Kept in the same preference store as the saved API keys.
     */
    private const val KEY_AA_MODE = "pn_aa_mode_enable"

    /**
     * Read again on each access, so a change of the selected service applies to the next call.
     */
    private val provider: IAAProvider
        get() = ParticleNetwork.getAAService().getIAAProvider()

    /**
     * False when the flag was never stored.
     */
    fun isAAModeEnable(): Boolean =
        PreferenceStore.getInstance(AARpcClient.PREFS).getBoolean(KEY_AA_MODE, false)

    fun enableAAMode() = PreferenceStore.getInstance(AARpcClient.PREFS).put(KEY_AA_MODE, true, true)

    fun disableAAMode() = PreferenceStore.getInstance(AARpcClient.PREFS).put(KEY_AA_MODE, false, true)

    /**
     * A new list, so callers can change it without touching the provider's own list.
     */
    fun getSupportChainInfos(): MutableList<ChainInfo> = provider.supportedChainInfos.toMutableList()

    /**
     * Compares by chain id only.
     */
    fun isSupportChainInfo(chainInfo: ChainInfo): Boolean = provider.supportedChainIds.contains(chainInfo.id)

    /** The cached smart account of [eoaAddress] on the current chain and service. */
    fun getSmartAccountSync(eoaAddress: String): SmartAccountInfo? =
        getSmartAccountSync(ParticleNetwork.getChainId(), eoaAddress, provider.apiName, provider.version)

    /**
     * Cache lookup keyed by chain, owner, API name and version. It returns null when nothing is
     * cached.
     */
    fun getSmartAccountSync(chainId: Long, eoaAddress: String, apiName: String, version: String): SmartAccountInfo? =
        AccountDatabaseHolder.saDao.findSmartAccount(chainId, eoaAddress, apiName, version)

    /**
     * The same lookup, taking its arguments in the order owner, API name, chain, version.
     */
    fun getSmartAccountSync(eoaAddress: String, apiName: String, chainId: Long, version: String): SmartAccountInfo? =
        getSmartAccountSync(chainId, eoaAddress, apiName, version)

    fun getSmartAddress(eoaAddress: String): String? = getSmartAccountSync(eoaAddress)?.smartAccountAddress

    suspend fun getSmartAccounts(eoaAddresses: List<String>): List<SmartAccountInfo> =
        SmartAccountManager.getSmartAccounts(eoaAddresses)

    /**
     * Uses every registered service's provider, so one owner can yield several accounts.
     */
    suspend fun getAllProvidersSmartAccounts(eoaAddresses: List<String>): List<SmartAccountInfo> =
        SmartAccountManager.getSmartAccounts(
            eoaAddresses,
            ParticleNetwork.getRegisterAAServices().values.map { it.getIAAProvider() }
        )

    /** One account per owner and provider (the current service's provider when none are given). */
    suspend fun rpcGetSmartAccount(
        eoaAddresses: List<String>,
        chainId: Long? = null,
        providers: List<IAAProvider>? = null
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        // Falls back to the current chain when no chain is given.
        val chain = chainId ?: ParticleNetwork.getChainId()
        // Two providers and three owners give six account configs, ordered by provider and then by
        // owner. An empty owner list still posts with empty params.
        val accounts = (providers ?: listOf(provider)).flatMap { p ->
            eoaAddresses.map { AARpcClient.account(p, it, chain) }
        }
        return AARpcClient.call(
            BiconomyReqBodyMethod.particleBiconomyGetSmartAccount.value,
            accounts,
            chain,
            object : TypeToken<List<SmartAccountInfo>>() {}.type
        )
    }

    suspend fun rpcGetFeeQuotes(
        eoaAddress: String,
        transactions: List<String>,
        chainId: Long? = null
    ): JsonRpcResponse<FeeQuotesResult> {
        val chain = chainId ?: ParticleNetwork.getChainId()
        // Params are positional: the owner's account config first, then the decoded transactions.
        return AARpcClient.call(
            BiconomyReqBodyMethod.particleAAGetFeeQuotes.value,
            listOf(AARpcClient.account(provider, eoaAddress, chain), AARpcClient.decodeTransactions(transactions)),
            chain,
            FeeQuotesResult::class.java
        )
    }

    /**
     * Wraps the single transaction in a list and delegates to the list version.
     */
    suspend fun quickSendTransaction(
        transaction: String,
        feeMode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    ) = quickSendTransaction(listOf(transaction), feeMode, signer, callback, chainId)

    /**
     * Delegates unchanged to the list version.
     */
    suspend fun quickSendTransactionList(
        transactions: List<String>,
        feeMode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    ) = quickSendTransaction(transactions, feeMode, signer, callback, chainId)

    /**
     * Sends the transactions as one user operation: the user op of the chosen fee mode (asked from
     * the server when the mode carries none), its hash signed by [signer], then sent
     * (signMessageCoroutine, SignCallbackWrapper). The hash of the sent transaction, or the failure,
     * goes to [callback], after this returns.
     */
    suspend fun quickSendTransaction(
        transactions: List<String>,
        feeMode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    ) {
        try {
            val eoaAddress = signer.eoaAddress()
            // Token mode always asks the server to build the operation. Native and gasless modes
            // use the paymaster data the mode already carries, and fetch quotes only when it has
            // none. A failed fetch has already reported, so `?: return` exits without a second
            // failure.
            val userOpAndHash: Pair<UserOp, String>? = when (feeMode) {
                is FeeModeToken -> {
                    val created = SmartAccountApi.rpcCreateUserOp(eoaAddress, transactions, feeMode, chainId)
                    if (!created.isSuccess) {
                        callback.failure(errorOf(created))
                        return
                    }
                    created.result.userOp to created.result.userOpHash
                }
                is FeeModeNative -> (feeMode.verifyingPaymasterNative
                    ?: (quotes(eoaAddress, transactions, chainId, callback) ?: return).verifyingPaymasterNative)
                    ?.let { it.userOp to it.userOpHash }
                is FeeModeGasless -> (feeMode.verifyingPaymasterGasless
                    ?: (quotes(eoaAddress, transactions, chainId, callback) ?: return).verifyingPaymasterGasless)
                    ?.let { it.userOp to it.userOpHash }
            }
            // Reached when the quotes hold no entry for the chosen mode.
            if (userOpAndHash == null) {
                callback.failure(ErrorInfo("No user operation for this fee mode", ErrorInfo.PARAM_ERROR))
                return
            }
            val (userOp, userOpHash) = userOpAndHash
            // The signer answers through its callback; the signed operation is then sent.
            signMessageCoroutine(signer, userOpHash, userOp, chainId, callback)
        } catch (e: Exception) {
            // Any exception thrown here, network errors included, ends as UNKNOWN_ERROR carrying
            // its message.
            callback.failure(ErrorInfo(e.message ?: "Unknown Error", ErrorInfo.UNKNOWN_ERROR))
        }
    }

    /**
     * Returns null only after the failure has been passed to callback.
     */
    private suspend fun quotes(
        eoaAddress: String,
        transactions: List<String>,
        chainId: Long?,
        callback: WebServiceCallback<SignOutput>
    ): FeeQuotesResult? {
        val quotes = rpcGetFeeQuotes(eoaAddress, transactions, chainId)
        if (!quotes.isSuccess) {
            callback.failure(errorOf(quotes))
            return null
        }
        return quotes.result
    }

    /**
     * Falls back to "Unknown Error" and UNKNOWN_ERROR when the response has no error object.
     */
    private fun errorOf(response: JsonRpcResponse<*>): ErrorInfo =
        ErrorInfo(response.error?.message ?: "Unknown Error", response.error?.code ?: ErrorInfo.UNKNOWN_ERROR)
}
