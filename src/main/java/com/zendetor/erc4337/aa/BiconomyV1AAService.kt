/*
 * Implements AAService for Biconomy version 1 by forwarding most calls to two core objects.
 * AAManager, imported as BiconomyServices, handles account lookup, AA mode toggling, chain
 * support, fee quotes and quick sends. SmartAccountApi, imported as BiconomyAccounts, fetches a
 * single account, creates and sends user operations and checks deployment. The object holds no
 * state, so results, nulls and errors come straight from those delegates. deployWalletContract
 * does nothing, and getIAAProvider ties the service to BiconomyV1AAProvider.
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
import com.zendetor.core.SmartAccountApi as BiconomyAccounts
import com.zendetor.core.AAManager as BiconomyServices
import network.particle.chains.ChainInfo

@Keep
object BiconomyV1AAService: AAService {

    /**
     * The delegate takes its arguments in a different order, with chainId first, then name,
     * version and owner address.
     */
    override fun getSmartAccountSync(
        name: String,
        version: String,
        chainId: Long,
        ownerAddress: String
    ): SmartAccountInfo? {
        return BiconomyServices.getSmartAccountSync(chainId, name, version, ownerAddress)
    }

    override fun enableAAMode() {
        BiconomyServices.enableAAMode()
    }

    override fun disableAAMode() {
        BiconomyServices.disableAAMode()
    }

    override fun isAAModeEnable(): Boolean {
        return BiconomyServices.isAAModeEnable()
    }

    /**
     * This method and getSmartAccounts share a signature but call different delegate methods. A
     * null result is passed back unchanged.
     */
    override suspend fun getAllProvidersSmartAccounts(
        addresses: List<String>
    ): List<SmartAccountInfo>? {
       return BiconomyServices.getAllProvidersSmartAccounts(addresses)
    }

    override suspend fun getSmartAccounts(
        addresses: List<String>
    ): List<SmartAccountInfo>? {
        return BiconomyServices.getSmartAccounts(addresses)
    }

    override fun getSmartAccountSync(address: String): SmartAccountInfo? {
        return BiconomyServices.getSmartAccountSync(address)
    }

    override fun getSupportChainInfos(): MutableList<ChainInfo> {
        return BiconomyServices.getSupportChainInfos()
    }

    override fun getSmartAddress(address: String): String? {
        return BiconomyServices.getSmartAddress(address)
    }

    override fun isSupportChainInfo(chain: ChainInfo): Boolean {
        return BiconomyServices.isSupportChainInfo(chain)
    }

    /**
     * Unlike the synchronous single-address lookup, which goes through AAManager, this suspend
     * version asks SmartAccountApi.
     */
    override suspend fun getSmartAccount(address: String): SmartAccountInfo? {
        return BiconomyAccounts.getSmartAccount(address)
    }

    /**
     * Both quickSendTransaction overloads differ only in their first argument. A null chainId is
     * forwarded as is, and the outcome arrives through callback rather than a return value.
     */
    override suspend fun quickSendTransaction(
        address: String,
        feeMode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        return BiconomyServices.quickSendTransaction(address, feeMode, signer, callback, chainId)
    }

    override suspend fun quickSendTransaction(
        addresses: List<String>,
        feeMode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        return BiconomyServices.quickSendTransaction(addresses, feeMode, signer, callback, chainId)
    }

    override suspend fun rpcGetSmartAccount(
        addresses: List<String>,
        chainId: Long?,
        providers: List<IAAProvider>?
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        return BiconomyServices.rpcGetSmartAccount(addresses, chainId, providers)
    }

    override suspend fun rpcGetFeeQuotes(
        address: String,
        feeTokens: List<String>,
        chainId: Long?
    ): JsonRpcResponse<FeeQuotesResult> {
        return BiconomyServices.rpcGetFeeQuotes(address, feeTokens, chainId)
    }

    /**
     * userOps and feeQuote may be null and are passed on unchanged.
     */
    override suspend fun rpcCreateUserOp(
        address: String,
        userOps: List<String>?,
        feeQuote: FeeModeToken?,
        chainId: Long?
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        return BiconomyAccounts.rpcCreateUserOp(address, userOps, feeQuote, chainId)
    }

    override suspend fun rpcSendUserOp(
        address: String,
        userOp: UserOp,
        chainId: Long?
    ): JsonRpcResponse<String> {
        return BiconomyAccounts.rpcSendUserOp(address, userOp, chainId)
    }

    override suspend fun deployWalletContract(signer: MessageSigner, feeMode: FeeMode) {
        // No-op for this service.
    }

    /**
     * Chain lists and version for this service come from the V1 provider returned here.
     */
    override fun getIAAProvider(): IAAProvider {
        return BiconomyV1AAProvider
    }

    /**
     * A null result from the delegate is returned as is and stays distinct from false.
     */
    override suspend fun isDeploy(address: String): Boolean? {
        return BiconomyAccounts.isDeploy(address)
    }

}
