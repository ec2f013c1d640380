package com.zendetor.erc4337.aa

import androidx.annotation.Keep
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.core.AAManager
import com.zendetor.core.AAService
import com.zendetor.core.SmartAccountManager
import network.particle.chains.ChainInfo

/**
 * The smart account service
 */
@Keep
object BiconomyV2AAService : AAService {
    /**
     * get the smart account info by address
     */
    override fun getSmartAccountSync(address: String): SmartAccountInfo? = AAManager.getSmartAccountSync(address)

    /**
     * Arguments are reordered on the way through: input moves to the front, ahead of chainName,
     * eoaAddress and version, to match AAManager. chainName and eoaAddress are both Strings, so
     * swapping them would compile silently.
     */
    override fun getSmartAccountSync(chainName: String, eoaAddress: String, input: Long, version: String): SmartAccountInfo? = AAManager.getSmartAccountSync(input, chainName, eoaAddress, version)

    /**
     * The function to get user's smart accounts
     */
    override suspend fun getSmartAccounts(eoaAddress: List<String>): List<SmartAccountInfo> = AAManager.getSmartAccounts(eoaAddress)

    /**
     * The function to get user's all versions smart accounts
     */
    override suspend fun getAllProvidersSmartAccounts(eoaAddress: List<String>): List<SmartAccountInfo> = AAManager.getAllProvidersSmartAccounts(eoaAddress)

    /**
     * The function to get the user's smart account
     */
    override suspend fun getSmartAccount(
        eoaAddress: String, // EOA address
    ): SmartAccountInfo = SmartAccountManager.primary.getSmartAccount(eoaAddress)

    /**
     * The function to get the user's smart address
     */
    override fun getSmartAddress(eoaAddress: String): String? = AAManager.getSmartAddress(eoaAddress)

    /**
     * The support chain information on chain network
     */
    override fun getSupportChainInfos(): List<ChainInfo> = AAManager.getSupportChainInfos()

    /**
     * The AA provider behind this service
     */
    override fun getIAAProvider(): IAAProvider = BiconomyV2AAProvider

    /**
     * The wallet is enabled AA mode
     */
    override fun isAAModeEnable(): Boolean = AAManager.isAAModeEnable()

    /**
     * Is the wallet contract deploy
     * @param aa contract address
     */
    override suspend fun isDeploy(aa: String): Boolean = SmartAccountManager.primary.isDeploy(aa)

    /**
     * Answered by AAManager. This object keeps no chain list of its own and does not consult
     * getIAAProvider() here, so the provider's supportedChainIds is not checked by this method
     * directly.
     */
    override fun isSupportChainInfo(chainInfo: ChainInfo): Boolean = AAManager.isSupportChainInfo(chainInfo)

    /**
     * The function to quick send transaction
     */
    override suspend fun quickSendTransaction(
        transactionData: String,
        feeMode: FeeMode,
        eoaSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?,
    ) = AAManager.quickSendTransaction(transactionData, feeMode, eoaSigner, callback, chainId)

    /**
     * The function to quick send transaction
     */
    override suspend fun quickSendTransaction(
        transactionsData: List<String>,
        feeMode: FeeMode,
        eoaSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?,
    ) = AAManager.quickSendTransaction(transactionsData, feeMode, eoaSigner, callback, chainId)

    /**
     * No mode state is held in this object. Disabling goes through the same AAManager that
     * isAAModeEnable and enableAAMode call, and the other service objects in this package call it
     * too, so a toggle here is not scoped to this provider.
     */
    override fun disableAAMode() = AAManager.disableAAMode()

    /**
     * RPC function to create user op
     */
    override suspend fun rpcCreateUserOp(
        aa: String,
        transactionsData: List<String>?,
        feeModeToken: FeeModeToken?,
        chainId: Long?,
    ): JsonRpcResponse<VerifyingPaymasterToken> = SmartAccountManager.primary.rpcCreateUserOp(aa, transactionsData, feeModeToken, chainId)

    /**
     * RPC function to get fee quotes
     */
    override suspend fun rpcGetFeeQuotes(
        aa: String,
        transactionsData: List<String>,
        chainId: Long?,
    ): JsonRpcResponse<FeeQuotesResult> = AAManager.rpcGetFeeQuotes(aa, transactionsData, chainId)

    /**
     * RPC function to get smart account
     */
    override suspend fun rpcGetSmartAccount(
        eoaAddress: List<String>,
        chainId: Long?,
        providers: List<IAAProvider>?,
    ): JsonRpcResponse<List<SmartAccountInfo>> = AAManager.rpcGetSmartAccount(eoaAddress, chainId, providers)

    /**
     * RPC function to send user op
     */
    override suspend fun rpcSendUserOp(aa: String, userOp: UserOp, chainId: Long?): JsonRpcResponse<String> = SmartAccountManager.primary.rpcSendUserOp(aa, userOp, chainId)

    // No deployment step is performed here
    override suspend fun deployWalletContract(signer: MessageSigner, feeMode: FeeMode) {}

    /**
     * Counterpart of disableAAMode. Both pass straight through with no guard, so what happens when
     * mode is already enabled, or when this is called twice, is left to AAManager.
     */
    override fun enableAAMode() = AAManager.enableAAMode()
}
