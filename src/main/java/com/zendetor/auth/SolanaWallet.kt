/*
 * Provides the signed-in user's Solana wallet operations through the same shared EvmChainConstants
 * state the EVM wallet uses. Each signing method stores the callback in EvmChainConstants, and
 * transaction methods also store the serialized transaction or list, before sign is called with a
 * SignedType. Transaction methods pass an empty payload, so their data reaches sign only through
 * those fields, while a message is passed as the payload itself.
 */
package com.zendetor.auth

import androidx.annotation.Keep

import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignAllOutput
import com.zendetor.base.data.SignOutput
import com.zendetor.core.EvmChainConstants
import com.google.gson.JsonElement
import com.zendetor.core.RpcService
import com.zendetor.core.UserInfoStorage
import com.zendetor.mpc.data.ServerException

@Keep
class SolanaWallet {

    /**
     * Null when no user data is stored or the stored data has no Solana wallet entry.
     */
    fun getAddress(): String? {
        return UserInfoStorage.getUserData()?.getSolanaWallet()?.publicAddress
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun signMessage(message: String, callback: AuthCoreSignCallback<SignOutput>) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isSolanaChain
        // Throws IllegalArgumentException when no user data is stored, before the callback is
        // replaced.
        if (UserInfoStorage.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        EvmChainConstants.callback = callback
        // The message is passed unhashed as both payload and originMSG, unlike the EVM personal
        // sign, which hashes first.
        EvmChainConstants.sign(message, signedType = SignedType.Message, originMSG = message)
    }

    suspend fun request(payload: JsonRpcRequest): JsonRpcResponse<JsonElement> {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isSolanaChain
        return RpcService.sendRpcRequest(payload)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun signTransaction(transaction: String, callback: AuthCoreSignCallback<SignOutput>) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isSolanaChain
        // Set before sign is called; a later call replaces both the stored transaction and the
        // callback.
        EvmChainConstants.serializedTransaction = transaction
        EvmChainConstants.callback = callback
        EvmChainConstants.sign("", signedType = SignedType.SignTransaction, originMSG = null)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun signAllTransactions(
        serializedTransactions: List<String>,
        callback: AuthCoreSignCallback<SignAllOutput>,
    ) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isSolanaChain
        EvmChainConstants.callback = callback
        // The list replaces any earlier list, and the shared callback field now holds this
        // SignAllOutput callback until the next call replaces it.
        EvmChainConstants.serializedTransactions = serializedTransactions
        EvmChainConstants.sign("", signedType = SignedType.SignAllTransactions, originMSG = null)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun signAndSendTransaction(
        serializedTransaction: String,
        callback: AuthCoreSignCallback<SignOutput>,
    ) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isSolanaChain
        // Uses the same fields as signTransaction; only the SignedType, SignSendTransaction,
        // differs.
        EvmChainConstants.serializedTransaction = serializedTransaction
        EvmChainConstants.callback = callback
        EvmChainConstants.sign("", signedType = SignedType.SignSendTransaction, originMSG = null)
    }
}
