/*
 * Both RPC methods resolve the chain id once, falling back to ParticleNetwork's current chain.
 * They use that one value for the account entry and for the call. AARpcClient performs the request
 * and parses the reply into the given type.
 */
package com.zendetor.core

import com.google.gson.reflect.TypeToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.erc4337.aa.BiconomyReqBodyMethod

/**
 * Account-level AA calls of the current AA service (SmartAccountManager.primary): the user's smart
 * account, whether it is deployed, and building and sending user operations.
 */
object SmartAccountApi {

    /**
     * Throws IllegalStateException naming the address when the manager finds no smart account.
     */
    suspend fun getSmartAccount(eoaAddress: String): SmartAccountInfo =
        SmartAccountManager.getSmartAccount(eoaAddress)
            ?: throw IllegalStateException("No smart account for $eoaAddress")

    /** Asks the server, so a deployment since the last lookup is seen. */
    suspend fun isDeploy(eoaAddress: String): Boolean =
        SmartAccountManager.getSmartAccount(eoaAddress, true)?.isDeployed ?: false

    /**
     * Params go in the order account, decoded transactions, paymaster. The reply is parsed as a
     * VerifyingPaymasterToken.
     */
    suspend fun rpcCreateUserOp(
        eoaAddress: String,
        transactions: List<String>?,
        feeModeToken: FeeModeToken?,
        chainId: Long? = null
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        val chain = chainId ?: ParticleNetwork.getChainId()
        val provider = ParticleNetwork.getAAService().getIAAProvider()
        // Null when there is no fee token, so the third param is sent as null. Otherwise it is a
        // map of the token's fee quote and token paymaster address.
        val paymaster = feeModeToken?.let {
            mapOf("feeQuote" to it.feeQuote, "tokenPaymasterAddress" to it.tokenPaymasterAddress)
        }
        return AARpcClient.call(
            BiconomyReqBodyMethod.particleAAcreateUserOp.value,
            listOf(AARpcClient.account(provider, eoaAddress, chain), AARpcClient.decodeTransactions(transactions), paymaster),
            chain,
            VerifyingPaymasterToken::class.java
        )
    }

    suspend fun rpcSendUserOp(eoaAddress: String, userOp: UserOp, chainId: Long? = null): JsonRpcResponse<String> {
        val chain = chainId ?: ParticleNetwork.getChainId()
        val provider = ParticleNetwork.getAAService().getIAAProvider()
        // The anonymous TypeToken keeps the result type, so the reply parses as a String.
        return AARpcClient.call(
            BiconomyReqBodyMethod.particleAASendUserOp.value,
            listOf(AARpcClient.account(provider, eoaAddress, chain), userOp),
            chain,
            object : TypeToken<String>() {}.type
        )
    }
}
