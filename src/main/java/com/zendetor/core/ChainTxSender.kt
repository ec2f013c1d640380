/*
 * Signs and sends transactions and messages for the current chain. Each path decrypts the user's
 * current-chain wallet key and gives the payload, AUTH_HOST and an AuthParam built from the user
 * data and payment token to Ecdsa or EdDsa. It then assembles the chain-specific result. EVM and
 * Tron transactions go out through eth_sendRawTransaction, and Solana ones through
 * sendTransaction; signing-only methods return encoded signatures or signed transactions.
 * sendTransaction and signMessage choose the path from ParticleNetwork's current chain. The EVM
 * send and the non-EVM branch of sendTransaction read EvmChainConstants, which must be filled in
 * first or the `!!` throws.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.SigTx
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.data.UserData
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.SendTransactionResult
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.utils.Base64Utils
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.toHexStr
import com.zendetor.mpc.data.AuthParam
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.parse
import com.zendetor.mpc.utils.stringify

import java.nio.ByteBuffer
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.core.SerializeConfig
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.model.types.RpcSendTransactionConfig
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

object ChainTxSender {
    private const val AUTH_HOST = "https://api.mpc-service.example"

    /**
     * Fills in nonce and chainId defaults, signs the JSON transaction, then re-encodes it with a v
     * adjusted for the chain's transaction type.
     */
    suspend fun sendEvmTx(rawTx: String, userData: UserData, paymentToken: String): SendTransactionResult {
        val privateKey = WalletKeyManager.decryptWallet(userData, userData.currChainWallet)

        val sendTxReq1 = JSON.parse<JsonObject>(rawTx)
        // A nonce key that is absent gives null here. The check below also treats an empty string
        // as missing.
        val nonce = if (sendTxReq1.has("nonce")) sendTxReq1.get("nonce").asString else null
        // default the nonce to 0x0 when it is missing or empty
        if (nonce.isNullOrEmpty()) {
            sendTxReq1.addProperty("nonce", "0x0")
        }

        // An existing chainId is kept exactly as the caller gave it; only an absent one is taken
        // from ParticleNetwork.
        if (!sendTxReq1.has("chainId")) {
            sendTxReq1.addProperty("chainId", ParticleNetwork.chainId.toString().toHexStr())
        }

        val ecdsa = Ecdsa.from(privateKey)
        val sigTx = ecdsa.signTx(
            AUTH_HOST,
            AuthParam.primary(userData, paymentToken),
            JSON.stringify(sendTxReq1)
        ).let { JSON.parse<SigTx>(it) }

        // Get recovery id from v
        val vHex = Numeric.cleanHexPrefix(sigTx.v)
        // The v string is read as base 16 with any 0x prefix removed, so "0x1b" gives 27 and "01"
        // gives 1.
        var recoveryId = vHex.toInt(16).toLong()
        if (!ParticleNetwork.chainInfo.isEIP1559Supported()) {
            // legacy transaction: add the EIP-155 chain id offset
            if (recoveryId < 37) {
                // Values below 37 get chainId * 2 + 35 added. For example, chainId 1 with recovery
                // id 1 gives 38, and chainId 56 with recovery id 0 gives 147.
                recoveryId += ParticleNetwork.chainId * 2 + 35
            }
        } else {
            // EIP-1559: Normalize recoveryId to 27 and 28
            if (recoveryId < 27) {
                // Maps 0 to 27 and 1 to 28. Values already 27 or above pass through unchanged.
                recoveryId += 27
            }
        }
        // convert `v` to byte[]
        val bytes: ByteArray = ByteBuffer.allocate(java.lang.Long.BYTES)
            .putLong(recoveryId)
            .array()
        // v is the full 8-byte big-endian long, so 27 becomes seven zero bytes followed by 0x1b. r
        // and s are decoded from hex after their prefix is stripped.
        val sigData = Sign.SignatureData(
            bytes,
            HexUtils.decode(Numeric.cleanHexPrefix(sigTx.r)),
            HexUtils.decode(Numeric.cleanHexPrefix(sigTx.s))
        )
        // The encoded transaction is rebuilt from the signer's returned nonce and the shared
        // EvmChainConstants.evmTransaction, not from sendTxReq1. A null evmTransaction throws
        // here.
        val encodedTx = TransactionEncoder.encode(
            TxSignatureEncoder.toRawTransaction(sigTx.nonce, EvmChainConstants.evmTransaction!!),
            sigData
        )
        val hexTx = HexUtils.encodeWithPrefix(encodedTx)
        val rpcReq = JsonRpcRequest("eth_sendRawTransaction", listOf(hexTx))
        val rpcRes = RpcService.sendRpcRequest(rpcReq)
        // The result hash is null whenever the RPC response has no result; the RPC error is passed
        // through as is.
        return SendTransactionResult(rpcRes.id, rpcRes.result?.asString, rpcRes.error)
    }

    suspend fun sendTronTx(rawTx: String, userData: UserData, paymentToken: String): SendTransactionResult {
        val sendTxReq1 = JSON.parse<JsonObject>(rawTx)
        // The signature covers only the txID string of the built transaction. The `!!` below
        // throws if the builder output has no txID.
        val sendTxReq2 = TronTxBuilder.build(sendTxReq1)
        val txHash = sendTxReq2.get("txID")?.asString

        val privateKey = WalletKeyManager.decryptWallet(userData, userData.currChainWallet)
        val ecdsa = Ecdsa.from(privateKey)
        val signature = ecdsa.sign(
            AUTH_HOST,
            AuthParam.primary(userData, paymentToken),
            txHash!!
        )
        val signatureList = JsonArray()
        // The signature is stored as one string: r, then s, then a literal "0", then v, placed in
        // a one-element array under "signature".
        signatureList.add(signature.r + signature.s + "0" + signature.v)
        sendTxReq2.add("signature", signatureList)
        // The whole signed transaction JSON is sent as prefixed hex of its bytes, not as a binary
        // protobuf encoding.
        val tronTx = JSON.stringify(sendTxReq2).toByteArray()
        val hex = HexUtils.encodeWithPrefix(tronTx)
        val rpcReq = JsonRpcRequest("eth_sendRawTransaction", listOf(hex))
        val rpcRes = RpcService.sendRpcRequest(rpcReq)
        return SendTransactionResult(rpcRes.id, rpcRes.result?.asString, rpcRes.error)
    }

    /**
     * Signs in list order, one after another. An empty list returns an empty list, and an
     * exception from any element stops the rest.
     */
    suspend fun signSolanaTxs(list: List<String>, userData: UserData, paymentToken: String): List<String> =
        list.map { signSolanaTx(it, userData, paymentToken) }


    suspend fun sendTransaction(rawTx: String, userData: UserData, paymentToken: String): SendTransactionResult =
        when {
            ParticleNetwork.isEvmChain() -> {
                // Tron is only reached when ParticleNetwork also reports an EVM chain, so it must
                // be counted as one.
                if (ParticleNetwork.chainInfo.isTron()) {
                    sendTronTx(rawTx, userData, paymentToken)
                } else {
                    sendEvmTx(rawTx, userData, paymentToken)
                }
            }

            else -> {
                // Every non-EVM chain takes this Solana path. It signs the base58
                // EvmChainConstants.serializedTransaction rather than rawTx.
                val privateKey = WalletKeyManager.decryptWallet(userData, userData.currChainWallet)
                val pendingSolTx = Base58Utils.decode(EvmChainConstants.serializedTransaction!!)
                val solTx = Transaction.from(pendingSolTx)
                val messageBytes = solTx.compileMessage().serialize()
                val signature = EdDsa.from(privateKey).sign(
                    AUTH_HOST,
                    AuthParam.primary(userData, paymentToken),
                    HexUtils.encode(messageBytes)
                )
                // The signature is attached under the account from AuthCore.solana; the `!!`
                // throws when no address is available.
                val publicKey = PublicKey(AuthCore.solana.getAddress()!!)
                solTx.addSignature(publicKey, signature.toSignatureBytes())
                val encodedTx = Base64Utils.encode(solTx.serialize(SerializeConfig(false, false)))
                val rpcReq = JsonRpcRequest("sendTransaction", listOf(encodedTx, RpcSendTransactionConfig()))
                val rpcRes = RpcService.sendRpcRequest(rpcReq)
                SendTransactionResult(rpcRes.id, rpcRes.result?.asString, rpcRes.error)
            }
        }


    /**
     * Only the presence of the payment token is logged, never its value.
     */
    suspend fun signMessage(rawMessage: String, userData: UserData, paymentToken: String): String {
        MpcLogger.d("signMessage", "paymentToken present: ${paymentToken.isNotEmpty()}")
        return when {
            ParticleNetwork.isEvmChain() -> {
                val privateKey = WalletKeyManager.decryptWallet(userData, userData.currChainWallet)
                // Uniqueness comes from the shared SignActivity.type, so the sign screen's state
                // must already be set when this runs.
                val isMessageUnique =
                    (SignActivity.type == SignedType.MessageUnique)

                val ecdsa = Ecdsa.from(privateKey)
                val signature = ecdsa.sign(
                    AUTH_HOST,
                    AuthParam.primary(userData, paymentToken),
                    rawMessage,
                    isMessageUnique
                )
                TxSignatureEncoder.toSignatureHex(
                    signature.v, signature.r, signature.s
                )
            }

            else -> {
                // On non-EVM chains the message is expected in base58. It is converted to hex for
                // the signer, and the raw signature bytes are returned as base64.
                val b58 = Base58Utils.decode(rawMessage)
                val messageHex = HexUtils.encode(b58)
                val privateKey = WalletKeyManager.decryptWallet(userData, userData.currChainWallet)
                val signature = EdDsa.from(privateKey).sign(
                    AUTH_HOST,
                    AuthParam.primary(userData, paymentToken),
                    messageHex
                )
                Base64Utils.encode(signature.toSignatureBytes())
            }
        }
    }

    /**
     * Takes a base58 transaction and returns it, signed by the current Solana address, as base64.
     * Same steps as the non-EVM branch of sendTransaction.
     */
    suspend fun signSolanaTx(rawTx: String, userData: UserData, paymentToken: String) : String {
        val privateKey = WalletKeyManager.decryptWallet(userData, userData.currChainWallet)
        val solTx = Transaction.from(Base58Utils.decode(rawTx))
        val messageBytes = solTx.compileMessage().serialize()
        val signature = EdDsa.from(privateKey).sign(
            AUTH_HOST,
            AuthParam.primary(userData, paymentToken),
            HexUtils.encode(messageBytes)
        )
        val publicKey = PublicKey(AuthCore.solana.getAddress()!!)
        solTx.addSignature(publicKey, signature.toSignatureBytes())
        return Base64Utils.encode(solTx.serialize(SerializeConfig(false, false)))
    }

    suspend fun signTypedData(rawData: String, userData: UserData, paymentToken: String): String {
        val privateKey = WalletKeyManager.decryptWallet(userData, userData.currChainWallet)
        val isUnique =
            (SignActivity.type == SignedType.TypedDataUnique)

        val om = StructuredDataEncoder.mapper
        // rawData is hex, with or without 0x, of the typed-data JSON text; Kotlin's
        // String(ByteArray) decodes it as UTF-8.
        val jsonStr = String(HexUtils.decode(Numeric.cleanHexPrefix(rawData)))
        val data = StructuredDataEncoder(jsonStr)
        // The signer receives only the hex of the structured-data hash, never the JSON itself.
        val typedDataHash = HexUtils.encode(data.hashStructuredData()!!)

        val ecdsa = Ecdsa.from(privateKey)

        // isUnique follows SignActivity.type exactly as in signMessage. The returned v, r and s
        // are combined into one hex signature.
        val signature = ecdsa.sign(
            AUTH_HOST,
            AuthParam.primary(userData, paymentToken),
            typedDataHash,
            isUnique
        )
        return TxSignatureEncoder.toSignatureHex(
            signature.v, signature.r, signature.s
        )
    }
}
