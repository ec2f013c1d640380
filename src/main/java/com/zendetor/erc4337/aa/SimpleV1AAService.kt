/*
 * Exposes the Simple 1.0.0 provider through the AAService interface by forwarding every call to
 * two shared helpers: AAManager, imported under the alias AAServiceHelpers, and SmartAccountApi.
 * Only getIAAProvider gives a provider-specific answer. Mode switching, account lookup, fee
 * quotes, user-operation creation and sending all pass their arguments through unchanged, so
 * results, caching and errors come from those helpers. The object keeps no state of its own.
 */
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
import com.zendetor.core.AAService
import com.zendetor.core.AAManager as AAServiceHelpers
import com.zendetor.core.SmartAccountApi
import network.particle.chains.ChainInfo

@Keep
object SimpleV1AAService: AAService {

    /**
     * Returns the singleton object itself, so every holder sees the same instance, including later
     * changes to its mutable version field.
     */
    override fun getIAAProvider(): IAAProvider {
        return SimpleV1AAProvider
    }

    /**
     * No provider is passed to the helper, so this is the same call any other service makes
     * through AAServiceHelpers.
     */
    override fun enableAAMode() {
        AAServiceHelpers.enableAAMode()
    }

    override fun disableAAMode() {
        AAServiceHelpers.disableAAMode()
    }

    override fun isAAModeEnable(): Boolean = AAServiceHelpers.isAAModeEnable()

    /**
     * Goes to SmartAccountApi rather than AAManager; the user operation is handed over unmodified,
     * and a null chainId is not replaced here.
     */
    override suspend fun rpcSendUserOp(
        aaAddress: String,
        rawUserOperation: UserOp,
        chainId: Long?
    ): JsonRpcResponse<String> {
        return SmartAccountApi.rpcSendUserOp(aaAddress, rawUserOperation, chainId)
    }

    override suspend fun isDeploy(address: String): Boolean? {
        return SmartAccountApi.isDeploy(address)
    }

    override suspend fun rpcGetSmartAccount(
        evmAddressList: List<String>,
        chainId: Long?,
        providerList: List<IAAProvider>?
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        return AAServiceHelpers.rpcGetSmartAccount(evmAddressList, chainId, providerList)
    }

    override suspend fun rpcGetFeeQuotes(
        aaAddress: String,
        rawUserOp: List<String>,
        chainId: Long?
    ): JsonRpcResponse<FeeQuotesResult> {
        return  AAServiceHelpers.rpcGetFeeQuotes(aaAddress, rawUserOp, chainId)
    }

    override suspend fun getSmartAccounts(evmAddressList: List<String>): List<SmartAccountInfo>? {
        return AAServiceHelpers.getSmartAccounts(evmAddressList)
    }

    override suspend fun getAllProvidersSmartAccounts(evmAddressList: List<String>): List<SmartAccountInfo> {
        return AAServiceHelpers.getAllProvidersSmartAccounts(evmAddressList)
    }

    /**
     * Synchronous and nullable, unlike the suspending getSmartAccount further down, which asks
     * SmartAccountApi and is declared to return a non-null account.
     */
    override fun getSmartAccountSync(evmAddress: String): SmartAccountInfo? {
        return AAServiceHelpers.getSmartAccountSync(evmAddress)
    }

    /**
     * The helper is called with chainId first, then aaType, evmAddress and aaVersion; because
     * those three are all String, the compiler would not catch them being swapped.
     */
    override fun getSmartAccountSync(
        aaType: String,
        evmAddress: String,
        chainId: Long,
        aaVersion: String
    ): SmartAccountInfo? {
        return AAServiceHelpers.getSmartAccountSync(chainId, aaType, evmAddress, aaVersion)
    }

    override fun getSmartAddress(evmAddress: String): String? {
        return AAServiceHelpers.getSmartAddress(evmAddress)
    }

    /**
     * The list overload forwards to quickSendTransactionList and the single-input one below it to
     * quickSendTransaction. In both, the callback is handed on as is and nothing is returned from
     * here, so the caller hears of any result only through what the helper does with that
     * callback.
     */
    override suspend fun quickSendTransaction(
        rawSignInputs: List<String>,
        mode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        return AAServiceHelpers.quickSendTransactionList(rawSignInputs, mode, signer, callback, chainId)
    }

    override suspend fun quickSendTransaction(
        rawSignInput: String,
        mode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        return AAServiceHelpers.quickSendTransaction(rawSignInput, mode, signer, callback, chainId)
    }

    override suspend fun getSmartAccount(evmAddress: String): SmartAccountInfo {
        return SmartAccountApi.getSmartAccount(evmAddress)
    }

    /**
     * The chain list, fee token and chainId may each be null and are passed on unchanged, with no
     * default filled in.
     */
    override suspend fun rpcCreateUserOp(
        aaAddress: String,
        chainIdList: List<String>?,
        v5AATxParamToken: FeeModeToken?,
        chainId: Long?
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        return SmartAccountApi.rpcCreateUserOp(aaAddress, chainIdList, v5AATxParamToken, chainId)
    }

    override suspend fun deployWalletContract(
        signer: MessageSigner,
        mode: FeeMode
    ) {
    }

    /**
     * Decided by the shared helper; SimpleV1AAProvider's whitelist is not consulted in this
     * method.
     */
    override fun isSupportChainInfo(
        chainInfo: ChainInfo
    ): Boolean {
        return AAServiceHelpers.isSupportChainInfo(chainInfo)
    }

    override fun getSupportChainInfos(): List<ChainInfo> {
        return AAServiceHelpers.getSupportChainInfos()
    }


}
