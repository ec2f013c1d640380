/*
 * Provides the signed-in user's EVM wallet operations: reading the address, sending transactions,
 * signing personal messages and typed data, and forwarding raw JSON-RPC calls. Each signing method
 * first checks for stored user data. It then puts the callback, and for sends the transaction,
 * into the shared EvmChainConstants fields and calls EvmChainConstants.sign with a payload and a
 * SignedType, so results reach the caller through the callback rather than a return value. When AA
 * mode is on, a string transaction instead goes through sendQuickTransaction on an IO coroutine.
 * Personal messages are hashed here before signing, while typed data goes to sign unchanged.
 */
package com.zendetor.auth

import androidx.annotation.Keep

import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.utils.HexUtils
import com.zendetor.core.EvmChainConstants
import com.google.gson.JsonElement
import com.zendetor.core.RpcService
import com.zendetor.core.sendQuickTransaction
import com.zendetor.core.UserInfoStorage
import com.zendetor.mpc.data.ServerException
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.stringify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

@Keep
class EVMWallet {

    /**
     * Throws when an IAA service is set, AA mode is on and the current chain info is not flagged
     * as ERC-4337 capable; with no IAA service or with AA mode off it does nothing.
     */
    private fun assertBiconomySend() {
        if (ParticleNetwork.iaaService != null && ParticleNetwork.aaService.isAAModeEnable()) {
            if(!ParticleNetwork.chainInfo.isSupportedERC4337){
                throw RuntimeException("BiconomyService is enable, but current chain is not supported")
            }
        }
    }

    /**
     * Null when no user data is stored or the stored data has no EVM wallet entry.
     */
    fun getAddress(): String? {
        return UserInfoStorage.getUserData()?.getEvmWallet()?.publicAddress
    }

    /**
     * Throws NullPointerException with a setup hint instead of returning null, so callers always
     * get a non-null IAAService.
     */
    fun getBiconomyService(): IAAService {
        if (ParticleNetwork.iaaService == null) {
            throw NullPointerException("biconomy service is null,call ParticleNetwork.setBiconomyService() first!")
        }
        return ParticleNetwork.iaaService!!
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun sendTransaction(transaction: String, callback: AuthCoreSignCallback<SignOutput>, feeMode: FeeMode = FeeModeNative()) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isEvmChain
        // With AA mode on, the send runs on a new IO coroutine and this method returns at once;
        // feeMode is used only on this path, and the outcome goes to the callback passed along.
        if (ParticleNetwork.isAAModeEnable) {
            CoroutineScope(Dispatchers.IO).launch {
                this@EVMWallet.sendQuickTransaction(transaction, feeMode, callback)
            }
            return
        }

        // Otherwise the string is decoded into an EVMTransaction and handled by the overload
        // below, which takes no feeMode.
        sendTransaction(EVMTransactionUtil.decodeTransaction(transaction),callback)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun sendTransaction(transaction: EVMTransaction, callback: AuthCoreSignCallback<SignOutput>) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isEvmChain
        // Both stored user data and an EVM address are required; if either is missing,
        // IllegalArgumentException is thrown before any shared state is touched.
        if (UserInfoStorage.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        if (getAddress() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        // The transaction and callback go into the shared EvmChainConstants fields before sign
        // runs, and a later call replaces them; sign receives the transaction serialized as JSON.
        EvmChainConstants.evmTransaction = transaction
        EvmChainConstants.callback = callback
        EvmChainConstants.sign(JSON.stringify(transaction), signedType = SignedType.SignSendTransaction, originMSG = null)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun personalSign(hexUnSignedMessage: String, callback: AuthCoreSignCallback<SignOutput>) {
        // The payload is the hash of the prefixed message, while originMSG keeps the caller's raw
        // hex, so sign receives both.
        val payload: String = processPersonalSign(hexUnSignedMessage)
        EvmChainConstants.callback = callback
        EvmChainConstants.sign(payload, signedType = SignedType.Message, originMSG = hexUnSignedMessage)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun personalSignUnique(
        hexUnSignedMessage: String,
        callback: AuthCoreSignCallback<SignOutput>
    ) {
        // Same steps as personalSign; only the SignedType differs (MessageUnique).
        val payload: String = processPersonalSign(hexUnSignedMessage)
        EvmChainConstants.callback = callback
        EvmChainConstants.sign(payload, signedType = SignedType.MessageUnique, originMSG = hexUnSignedMessage)
    }

    /**
     * Builds the personal-message digest: strips an optional 0x prefix, turns the hex into bytes,
     * prepends the Ethereum signed-message prefix with the byte count, hashes everything with
     * Hash.sha3 (Keccak-256) and returns the 32-byte result hex-encoded by HexUtils.
     */
    private fun processPersonalSign(message: String): String {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isEvmChain
        if (UserInfoStorage.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        val cleanMessage = Numeric.cleanHexPrefix(message)
        val data = Numeric.hexStringToByteArray(cleanMessage)
        // The count is of decoded bytes, not hex characters: input 0xabcd gives 2 bytes, so the
        // prefix ends in a newline followed by 2.
        val prefix: String = "\u0019Ethereum Signed Message:\n" + data.size
        val prefixBytes = prefix.toByteArray()

        val concatArray = prefixBytes + data
        val bytes = Hash.sha3(concatArray)
        return HexUtils.encode(bytes)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun signTypedData(data: String, callback: AuthCoreSignCallback<SignOutput>) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isEvmChain
        if (UserInfoStorage.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        // Typed data is passed to sign exactly as given, with no hashing in this class.
        EvmChainConstants.callback = callback
        EvmChainConstants.sign(data, signedType = SignedType.TypedData, originMSG = null)
    }

    @Throws(ServerException::class, IllegalArgumentException::class)
    fun signTypedDataUnique(data: String, callback: AuthCoreSignCallback<SignOutput>) {
        // chain type is read but not enforced
        ParticleNetwork.chainInfo.isEvmChain
        if (UserInfoStorage.getUserData() == null) {
            throw IllegalArgumentException("wallet not connected")
        }
        // Differs from signTypedData only in using SignedType.TypedDataUnique.
        EvmChainConstants.callback = callback
        EvmChainConstants.sign(data, signedType = SignedType.TypedDataUnique, originMSG = null)
    }

    /**
     * Forwards the request to RpcService unchanged and suspends until the response arrives.
     */
    suspend fun request(payload: JsonRpcRequest): JsonRpcResponse<JsonElement> {
        return RpcService.sendRpcRequest(payload)
    }
}
