/*
 * Implements AAService as a stateless singleton that only forwards calls. Account lookups, AA mode
 * switching, chain support checks, quick sends, fee quotes and multi-address RPC lookups go to
 * AAFacade. Single-account fetch, the deployment check, user-op creation and user-op sending go to
 * AAAccountApi. Nothing is cached or changed here, so results, nulls and thrown errors are
 * whatever those backends produce.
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
import com.zendetor.core.SmartAccountApi as AAAccountApi
import com.zendetor.core.AAManager as AAFacade
import com.zendetor.core.AAService

import network.particle.chains.ChainInfo

@Keep
object XTERIOAAService : AAService {

    /**
     * Toggling mode only changes AAFacade's state, since this object keeps no flag of its own;
     * isAAModeEnable reads the state back from there.
     */
    override fun disableAAMode() {
        AAFacade.disableAAMode()
    }

    override fun enableAAMode() {
        AAFacade.enableAAMode()
    }

    override suspend fun getAllProvidersSmartAccounts(addresses: List<String>): List<SmartAccountInfo> {
        return AAFacade.getAllProvidersSmartAccounts(addresses)
    }

    override fun getIAAProvider(): IAAProvider {
        return XTERIOAAProvider
    }

    override fun getSmartAccountSync(eoaAddress: String): SmartAccountInfo? {
        return AAFacade.getSmartAccountSync(eoaAddress)
    }

    /**
     * This overload narrows the lookup by name, chainId and version, the same fields that form the
     * stored table's primary key together with the EOA and smart account address.
     */
    override fun getSmartAccountSync(eoaAddress: String, name: String, chainId: Long, version: String): SmartAccountInfo? {
        return AAFacade.getSmartAccountSync(eoaAddress, name, chainId, version)
    }

    override suspend fun getSmartAccounts(addresses: List<String>): List<SmartAccountInfo> {
        return AAFacade.getSmartAccounts(addresses)
    }


    override fun getSmartAddress(eoaAddress: String): String? {
        return AAFacade.getSmartAddress(eoaAddress)
    }

    override fun getSupportChainInfos(): List<ChainInfo> {
        return AAFacade.getSupportChainInfos()
    }

    override fun isAAModeEnable(): Boolean {
        return AAFacade.isAAModeEnable()
    }

    override fun isSupportChainInfo(chainInfo: ChainInfo): Boolean {
        return AAFacade.isSupportChainInfo(chainInfo)
    }

    /**
     * Results arrive through the callback rather than a return value, and a null chainId is passed
     * on unchanged, which leaves the choice of chain to AAFacade.
     */
    override suspend fun quickSendTransaction(
        addresses: List<String>,
        mode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        AAFacade.quickSendTransaction(addresses, mode, signer, callback, chainId)
    }

    override suspend fun quickSendTransaction(
        address: String,
        mode: FeeMode,
        signer: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        AAFacade.quickSendTransaction(address, mode, signer, callback, chainId)
    }

    // Deploying the wallet contract is a no-op for this provider.
    override suspend fun deployWalletContract(signer: MessageSigner, mode: FeeMode) {
    }


    /**
     * Unlike the Sync lookups, which may return null, this suspending call returns a non-null
     * SmartAccountInfo, and it goes to AAAccountApi instead of AAFacade.
     */
    override suspend fun getSmartAccount(eoaAddress: String): SmartAccountInfo {
        return AAAccountApi.getSmartAccount(eoaAddress)
    }

    override suspend fun isDeploy(smartAccountAddress: String): Boolean {
        return AAAccountApi.isDeploy(smartAccountAddress)
    }

    /**
     * rpcData and tokenInfo may be null and are forwarded as they are; the response wraps a
     * VerifyingPaymasterToken rather than a finished UserOp.
     */
    override suspend fun rpcCreateUserOp(
        fromAddress: String,
        rpcData: List<String>?,
        tokenInfo: FeeModeToken?,
        chainId: Long?,
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        return AAAccountApi.rpcCreateUserOp(
            fromAddress,
            rpcData,
            tokenInfo,
            chainId,
        )
    }

    override suspend fun rpcGetFeeQuotes(fromAddress: String, rpcData: List<String>, chainId: Long?): JsonRpcResponse<FeeQuotesResult> {
        return AAFacade.rpcGetFeeQuotes(fromAddress, rpcData, chainId)
    }

    override suspend fun rpcGetSmartAccount(
        addresses: List<String>,
        chainId: Long?,
        aaProviders: List<IAAProvider>?,
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        return AAFacade.rpcGetSmartAccount(addresses, chainId, aaProviders)
    }

    /**
     * Both this call and rpcCreateUserOp go to AAAccountApi, and the String in the response is
     * whatever that backend returns for the sent operation.
     */
    override suspend fun rpcSendUserOp(fromAddress: String, data: UserOp, chainId: Long?): JsonRpcResponse<String> {
        return AAAccountApi.rpcSendUserOp(fromAddress, data, chainId)
    }
}
