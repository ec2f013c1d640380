/*
 * Contract for smart-account operations on behalf of an owner address: resolving smart-account
 * addresses and deployment state, deploying, checking supported chains, quoting fees, creating and
 * sending user operations, and toggling an AA mode. The rpc methods return raw JsonRpcResponse
 * results, and most take an optional chainId that defaults to null. A MessageSigner supplies the
 * owner address and signatures. A FeeMode chooses how fees are paid: native token, gasless through
 * a verifying paymaster, or an ERC-20 token with a fee quote and paymaster address.
 */
package com.zendetor.base.iaa

import androidx.annotation.Keep

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo

import network.particle.chains.ChainInfo

@Keep
interface IAAService {

    /**
     * Returns the active provider. The iaaProvider property delegates here, so implementations
     * only need to override this method.
     */
    fun getIAAProvider(): IAAProvider

    /** The same provider, for the callers that read it as a property. */
    val iaaProvider: IAAProvider
        get() = getIAAProvider()

    /**
     * Non-suspending counterpart of the suspend lookups below, returning just the address or null.
     */
    fun getSmartAddress(eosAddress: String): String?

    suspend fun getSmartAccounts(eosAddresses: List<String>): List<SmartAccountInfo>?

    suspend fun getAllProvidersSmartAccounts(eosAddresses: List<String>): List<SmartAccountInfo>?

    suspend fun getSmartAccount(eosAddress: String): SmartAccountInfo?

    fun getSmartAccountSync(eosAddress: String): SmartAccountInfo?

    fun getSmartAccountSync(
        eoaAddress: String,
        apiName: String,
        chainId: Long,
        version: String
    ): SmartAccountInfo?

    /**
     * 是否合约已经部署
     */
    suspend fun isDeploy(eoaAddress: String): Boolean?

    /**
     * 部署合约钱包
     */
    suspend fun deployWalletContract(
        messageSigner: MessageSigner,
        feeMode: FeeMode
    )

    /**
     * 判断是否支持此条链
     */
    fun isSupportChainInfo(chainInfo: ChainInfo): Boolean

    /**
     * 获得所有支持的链
     */
    fun getSupportChainInfos(): List<ChainInfo>


    /**
     * 构建交易
     */
    suspend fun rpcCreateUserOp(
        eoaAddress: String,
        transactions: List<String>? = null,
        feeModeToken: FeeModeToken?,
        chainId: Long? = null
    ): JsonRpcResponse<out VerifyingPaymasterToken?>

    /**
     * 获取该代币手续费
     */
    suspend fun rpcGetFeeQuotes(
        eoaAddress: String,
        transactions: List<String>,
        chainId: Long? = null
    ): JsonRpcResponse<out FeeQuotesResult?>

    /**
     * 根据指定服务商获取智能账户地址
     */
    suspend fun rpcGetSmartAccount(
        addresses: List<String>,
        chainId: Long? = null,
        iAAProviders: List<IAAProvider>? = null
    ): JsonRpcResponse<out List<SmartAccountInfo>>

    /**
     * 发送交易
     */
    suspend fun rpcSendUserOp(
        eoaAddress: String,
        userOp: UserOp,
        chainId: Long? = null
    ): JsonRpcResponse<String>

    /**
     * Sends a batch of serialized transactions, paying as feeMode selects and signing with
     * messageSigner. The outcome arrives on sendCallback rather than as a return value.
     */
    suspend fun quickSendTransaction(
        transactions: List<String>,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        sendCallback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    )

    /**
     * Single-transaction overload of the batch form above.
     */
    suspend fun quickSendTransaction(
        transactions: String,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        sendCallback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    )

    /**
     * AA mode is a toggle, exposed as this query plus separate enable and disable calls.
     */
    fun isAAModeEnable(): Boolean

    fun enableAAMode()

    fun disableAAMode()
}
