// STAND-IN: the MPC signing library (a native library with a remote signing party, not available here).
// A small working replacement: each key is split into a local share (returned to the caller, who
// stores it encrypted) and a party share kept by this replacement under the key id (in memory, and in
// the file named by the system property "mpc.stub.store" when set). Signing joins the two shares and
// gives real signatures: secp256k1 ECDSA (web3j) and ed25519 (BouncyCastle); an EVM transaction is
// signed with the nonce it gives, or, when that is missing or 0x0, with the one its chain expects, asked
// from the replacement server. Replies are JSON text in the shapes the callers parse; failures are
// {"error_code", "message"} replies.
package com.zendetor.core

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.io.File
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.util.UUID

object MPCNative {
    private val gson = Gson()
    private val random = SecureRandom()
    private val n: BigInteger = Sign.CURVE_PARAMS.n
    private val shares = HashMap<String, String>()

    private fun storeFile(): File? = System.getProperty("mpc.stub.store")?.let { File(it) }

    @Synchronized
    private fun putShare(id: String, share: String) {
        loadShares()
        shares[id] = share
        storeFile()?.let { f ->
            f.parentFile?.mkdirs()
            f.writeText(gson.toJson(shares))
        }
    }

    @Synchronized
    private fun getShare(id: String): String? {
        loadShares()
        return shares[id]
    }

    private fun loadShares() {
        val f = storeFile() ?: return
        if (shares.isEmpty() && f.isFile) {
            JsonParser.parseString(f.readText()).asJsonObject.entrySet().forEach { shares[it.key] = it.value.asString }
        }
    }

    private fun error(code: Int, message: String): String =
        gson.toJson(mapOf("error_code" to code, "message" to message))

    private fun authOk(authParam: String): Boolean = try {
        val token = JsonParser.parseString(authParam).asJsonObject.get("token")
        token != null && !token.isJsonNull && token.asString.isNotEmpty()
    } catch (e: Exception) {
        false
    }

    private fun randomScalar(): BigInteger {
        while (true) {
            val k = BigInteger(256, random)
            if (k.signum() > 0 && k < n) return k
        }
    }

    private fun hex32(v: BigInteger): String = Numeric.toHexStringNoPrefixZeroPadded(v, 64)

    /** Splits the private key d into a local share (returned) and a party share (kept under a new id). */
    private fun ecdsaSplit(d: BigInteger): String {
        val id = UUID.randomUUID().toString()
        val partyShare = randomScalar()
        val localShare = d.subtract(partyShare).mod(n)
        putShare(id, hex32(partyShare))
        val master = JsonObject().apply { addProperty("x1", hex32(localShare)) }
        val child = JsonObject().apply { addProperty("public", Numeric.toHexStringNoPrefixZeroPadded(Sign.publicKeyFromPrivate(d), 128)) }
        return gson.toJson(mapOf("id" to id, "master_key" to gson.toJson(master), "child_key" to gson.toJson(child)))
    }

    /** Joins the two shares of an ECDSA key given as {id, master_key, child_key}; null when the party share is unknown. */
    private fun ecdsaJoin(keyJson: String): ECKeyPair? {
        val key = JsonParser.parseString(keyJson).asJsonObject
        val partyShare = getShare(key.get("id").asString) ?: return null
        val master = JsonParser.parseString(key.get("master_key").asString).asJsonObject
        val d = BigInteger(master.get("x1").asString, 16).add(BigInteger(partyShare, 16)).mod(n)
        return ECKeyPair.create(d)
    }

    fun ecdsaKeygen(endpoint: String, authParam: String): String? {
        if (!authOk(authParam)) return error(40001, "invalid token")
        return ecdsaSplit(randomScalar())
    }

    fun ecdsaRotate(endpoint: String, authParam: String, keyJson: String): String? {
        if (!authOk(authParam)) return error(40001, "invalid token")
        val pair = ecdsaJoin(keyJson) ?: return error(40004, "key share not found")
        return ecdsaSplit(pair.privateKey)
    }

    fun ecdsaPub(keyJson: String): String? {
        val pair = ecdsaJoin(keyJson) ?: return error(40004, "key share not found")
        return Numeric.toHexStringNoPrefixZeroPadded(pair.publicKey, 128)
    }

    /** Signs a 32-byte hash given as hex; replies {r, s, recid}. */
    fun ecdsaSign(endpoint: String, authParam: String, msgHex: String, keyJson: String, uniq: String): String? {
        if (!authOk(authParam)) return error(40001, "invalid token")
        val pair = ecdsaJoin(keyJson) ?: return error(40004, "key share not found")
        val hash = Numeric.hexStringToByteArray(msgHex)
        if (hash.size != 32) return error(40002, "message must be a 32-byte hash")
        val sig = Sign.signMessage(hash, pair, false)
        return gson.toJson(
            mapOf(
                "r" to Numeric.toHexStringNoPrefix(sig.r),
                "s" to Numeric.toHexStringNoPrefix(sig.s),
                "recid" to (sig.v[0] - 27)
            )
        )
    }

    private fun JsonObject.big(vararg names: String): BigInteger? {
        for (name in names) {
            val v = get(name)
            if (v != null && !v.isJsonNull && v.asString.isNotEmpty()) return Numeric.decodeQuantity(v.asString)
        }
        return null
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    /**
     * The nonce the chain expects of [address]: its pending transaction count on [chainId], asked
     * from the replacement server that the hosts setting ("particle.hosts") names; [given] without one.
     */
    private fun chainNonce(chainId: Long, address: String, given: BigInteger): BigInteger {
        val base = System.getProperty("particle.hosts") ?: return given
        val request = mapOf("chainId" to chainId, "jsonrpc" to "2.0", "id" to 1,
            "method" to "eth_getTransactionCount", "params" to listOf(address, "pending"))
        val connection = URL("$base/evm-chain").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(gson.toJson(request).toByteArray()) }
        val reply = connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
        return Numeric.decodeQuantity(reply.get("result").asString)
    }

    /**
     * Signs an EVM transaction given as JSON with its nonce, or with the one the chain expects when that
     * is missing or 0x0 (as TransactionCreator does); replies {r, s, v (recovery id), nonce} as hex.
     */
    fun ecdsaSignTx(endpoint: String, authParam: String, txJson: String, keyJson: String): String? {
        if (!authOk(authParam)) return error(40001, "invalid token")
        val pair = ecdsaJoin(keyJson) ?: return error(40004, "key share not found")
        val tx = JsonParser.parseString(txJson).asJsonObject
        val chainId = (tx.big("chainId") ?: BigInteger.ONE).toLong()
        val nonce = tx.big("nonce")?.takeIf { it.signum() > 0 } ?: chainNonce(chainId, "0x" + Keys.getAddress(pair), BigInteger.ZERO)
        val gasLimit = tx.big("gasLimit", "gas") ?: BigInteger.ZERO
        val to = tx.str("to") ?: ""
        val value = tx.big("value") ?: BigInteger.ZERO
        val data = tx.str("data") ?: ""
        val maxFee = tx.big("maxFeePerGas")
        val raw = if (maxFee != null) {
            RawTransaction.createTransaction(chainId, nonce, gasLimit, to, value, data, tx.big("maxPriorityFeePerGas") ?: BigInteger.ZERO, maxFee)
        } else {
            RawTransaction.createTransaction(nonce, tx.big("gasPrice") ?: BigInteger.ZERO, gasLimit, to, value, data)
        }
        val encoded = if (maxFee != null) TransactionEncoder.encode(raw) else TransactionEncoder.encode(raw, chainId)
        val sig = Sign.signMessage(Hash.sha3(encoded), pair, false)
        return gson.toJson(
            mapOf(
                "r" to Numeric.toHexString(sig.r),
                "s" to Numeric.toHexString(sig.s),
                "v" to Numeric.toHexStringWithPrefix(BigInteger.valueOf((sig.v[0] - 27).toLong())),
                "nonce" to Numeric.toHexStringWithPrefix(nonce)
            )
        )
    }

    /** Makes an ed25519 key: the seed is the XOR of a local share and a party share kept under the id. */
    fun eddsaKeygen(endpoint: String, authParam: String): String? {
        if (!authOk(authParam)) return error(40001, "invalid token")
        val seed = ByteArray(32).also { random.nextBytes(it) }
        val partyShare = ByteArray(32).also { random.nextBytes(it) }
        val localShare = ByteArray(32) { (seed[it].toInt() xor partyShare[it].toInt()).toByte() }
        val id = UUID.randomUUID().toString()
        putShare(id, Numeric.toHexStringNoPrefix(partyShare))
        val pub = Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded
        val keyAgg = JsonObject().apply {
            add("apk", JsonObject().apply { addProperty("bytes_str", Numeric.toHexStringNoPrefix(pub)) })
        }
        val keyPair = JsonObject().apply { addProperty("share", Numeric.toHexStringNoPrefix(localShare)) }
        return gson.toJson(mapOf("id" to id, "key_agg" to gson.toJson(keyAgg), "key_pair" to gson.toJson(keyPair)))
    }

    /** Signs the message bytes given as hex; replies {"R": {bytes_str}, s} (hex halves of the 64-byte signature). */
    fun eddsaSign(endpoint: String, authParam: String, msgHex: String, keyJson: String): String? {
        if (!authOk(authParam)) return error(40001, "invalid token")
        val key = JsonParser.parseString(keyJson).asJsonObject
        val partyShare = getShare(key.get("id").asString) ?: return error(40004, "key share not found")
        val keyPair = JsonParser.parseString(key.get("key_pair").asString).asJsonObject
        val local = Numeric.hexStringToByteArray(keyPair.get("share").asString)
        val party = Numeric.hexStringToByteArray(partyShare)
        val seed = ByteArray(32) { (local[it].toInt() xor party[it].toInt()).toByte() }
        val signer = Ed25519Signer()
        signer.init(true, Ed25519PrivateKeyParameters(seed, 0))
        val msg = Numeric.hexStringToByteArray(msgHex)
        signer.update(msg, 0, msg.size)
        val sig = signer.generateSignature()
        return gson.toJson(
            mapOf(
                "R" to mapOf("bytes_str" to Numeric.toHexStringNoPrefix(sig.copyOfRange(0, 32))),
                "s" to Numeric.toHexStringNoPrefix(sig.copyOfRange(32, 64))
            )
        )
    }
}
