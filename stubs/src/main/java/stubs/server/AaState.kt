/*
 * Keeps quoted user operations, deployed flags and nonces in memory, the last two keyed by chain
 * id and account, and runs no EntryPoint contract. A user operation must first be quoted through
 * getFeeQuotes or createUserOp, which store it under its hash. sendUserOp accepts only such a
 * hash, removes it, and charges the quoted fee rather than the gas actually used.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * Replacement for the ERC-4337 (account abstraction) service that the SDK's AA mode calls: the
 * JSON-RPC methods particle_aa_getSmartAccount, particle_aa_getFeeQuotes, particle_aa_createUserOp
 * and particle_aa_sendUserOp on /evm-chain (see /work/helpers/aa-rpc-methods.md).
 * A smart account's address is derived from its owner, provider name and version. Fee quotes are
 * priced with the chain's base fee (native, gasless through a sponsoring paymaster, or ERC-20
 * through a token paymaster at the market's prices). A quoted user operation has to come back
 * signed by its owner (EIP-191 over its userOpHash); then its calls run from the smart account in
 * [EvmState], its fee is charged as its paymaster says and the account counts as deployed.
 */
class AaState(private val evm: EvmState) {
    private class Pending(val chainId: Long, val owner: String, val sender: String, val calls: JsonArray,
                          val fee: BigInteger, val feeToken: String?, val paymaster: String)

    private val pending = HashMap<String, Pending>()
    private val deployed = HashSet<String>()
    private val nonces = HashMap<String, Long>()
    private val createdAt = HashMap<String, Long>()

    fun register(server: StubServer) {
        server.addRpcMethod("particle_aa_getSmartAccount") { r -> getSmartAccounts(chainOf(r), params(r)) }
        server.addRpcMethod("particle_aa_getFeeQuotes") { r ->
            val p = params(r)
            getFeeQuotes(chainOf(r), p[0].asJsonObject, calls(p, 1))
        }
        server.addRpcMethod("particle_aa_createUserOp") { r ->
            val p = params(r)
            createUserOp(chainOf(r), p[0].asJsonObject, calls(p, 1), p.takeIf { it.size() > 2 }?.get(2)?.takeUnless { it.isJsonNull }?.asJsonObject)
        }
        server.addRpcMethod("particle_aa_sendUserOp") { r ->
            val p = params(r)
            JsonPrimitive(sendUserOp(chainOf(r), p[0].asJsonObject, p[1].asJsonObject))
        }
    }

    /**
     * Unlike an ERC-4337 factory, which derives the account address with CREATE2, the address here
     * is the last 20 bytes of a Keccak hash of text built from the upper-cased name, the version
     * and the lower-cased owner.
     */
    fun smartAddress(owner: String, name: String, version: String): String =
        "0x" + EvmState.keccak("aa:${name.uppercase()}:$version:${owner.lowercase()}").substring(26)

    fun isDeployed(chainId: Long, smartAccount: String) = deployed.contains("$chainId:${smartAccount.lowercase()}")

    fun getSmartAccounts(chainId: Long, accounts: JsonArray): JsonArray = JsonArray().apply {
        for (element in accounts) {
            val account = element.asJsonObject
            val owner = owner(account)
            val name = account.get("name").asString
            val version = account.get("version").asString
            val sa = smartAddress(owner, name, version)
            val created = createdAt.getOrPut(sa) { System.currentTimeMillis() / 1000 }
            add(JsonObject().apply {
                addProperty("chainId", chainId)
                addProperty("createdAt", created)
                addProperty("entryPointAddress", ENTRY_POINT)
                addProperty("eoaAddress", owner)
                addProperty("factoryAddress", FACTORY)
                addProperty("fallBackHandlerAddress", FALLBACK_HANDLER)
                addProperty("implementationAddress", "0x" + EvmState.keccak("impl:${name.uppercase()}:$version").substring(26))
                addProperty("index", 0)
                addProperty("isDeployed", isDeployed(chainId, sa))
                addProperty("owner", owner)
                addProperty("smartAccountAddress", sa)
                addProperty("updatedAt", System.currentTimeMillis() / 1000)
                addProperty("version", version)
                addProperty("name", name)
            })
        }
    }

    fun getFeeQuotes(chainId: Long, account: JsonObject, calls: JsonArray): JsonObject {
        val sender = sender(account)
        val feeWei = feeWei(chainId, sender, calls)
        val chain = evm.chain(chainId)
        val gasless = quote(chainId, account, calls, GASLESS_PAYMASTER, BigInteger.ZERO, GASLESS)
        val native = quote(chainId, account, calls, "0x", feeWei, null)
        native.add("feeQuote", JsonObject().apply {
            addProperty("balance", chain.balance(sender).toString())
            addProperty("fee", feeWei.toString())
            add("tokenInfo", nativeInfo(chainId))
        })
        val tokenQuotes = JsonArray()
        for (token in chain.tokens.values) {
            val fee = tokenFee(chainId, token, feeWei) ?: continue
            chain.account(sender)
            tokenQuotes.add(JsonObject().apply {
                addProperty("balance", (token.balances[sender] ?: BigInteger.ZERO).toString())
                addProperty("fee", fee.toString())
                add("tokenInfo", JsonObject().apply {
                    addProperty("address", token.address)
                    addProperty("chainId", chainId)
                    addProperty("decimals", token.decimals)
                    addProperty("logoURI", token.logo)
                    addProperty("name", token.name)
                    addProperty("symbol", token.symbol)
                })
            })
        }
        return JsonObject().apply {
            add("verifyingPaymasterGasless", gasless)
            add("verifyingPaymasterNative", native)
            add("tokenPaymaster", if (tokenQuotes.size() == 0) JsonNull.INSTANCE else JsonObject().apply {
                addProperty("tokenPaymasterAddress", TOKEN_PAYMASTER)
                add("feeQuotes", tokenQuotes)
            })
        }
    }

    /** A user op paid in the quoted ERC-20 token; with no token given, in the native coin. */
    fun createUserOp(chainId: Long, account: JsonObject, calls: JsonArray, token: JsonObject?): JsonObject {
        if (token == null) {
            return quote(chainId, account, calls, "0x", feeWei(chainId, sender(account), calls), null)
        }
        val feeQuote = token.get("feeQuote").asJsonObject
        val tokenAddress = feeQuote.getAsJsonObject("tokenInfo").get("address").asString.lowercase()
        val paymaster = token.get("tokenPaymasterAddress").asString.lowercase()
        val t = evm.chain(chainId).tokens[tokenAddress] ?: throw RpcError(-32602, "unknown fee token $tokenAddress")
        // The fee is priced again here; the quote the client shows is only its estimate.
        val fee = tokenFee(chainId, t, feeWei(chainId, sender(account), calls))
            ?: throw RpcError(-32602, "no price for $tokenAddress")
        return quote(chainId, account, calls, paymaster + tokenAddress.removePrefix("0x"), fee, tokenAddress)
    }

    fun sendUserOp(chainId: Long, account: JsonObject, userOp: JsonObject): String {
        val hash = userOpHash(chainId, userOp)
        val op = pending[hash] ?: throw RpcError(-32602, "unknown user operation $hash")
        if (op.chainId != chainId || op.owner != owner(account)) throw RpcError(-32602, "user operation of another account")
        val signature = userOp.get("signature")?.takeUnless { it.isJsonNull }?.asString
            ?: throw RpcError(-32602, "user operation is not signed")
        if (!signedBy(hash, signature, op.owner)) throw RpcError(-32000, "invalid signature")
        val chain = evm.chain(chainId)
        val value = op.calls.fold(BigInteger.ZERO) { sum, call -> sum.add(quantity(call.asJsonObject, "value")) }
        when (op.feeToken) {
            GASLESS -> if (chain.balance(op.sender) < value) throw RpcError(-32000, "insufficient funds for value")
            null -> if (chain.balance(op.sender) < value.add(op.fee)) throw RpcError(-32000, "insufficient funds for fee and value")
            else -> {
                val t = chain.tokens[op.feeToken]!!
                chain.account(op.sender)
                if ((t.balances[op.sender] ?: BigInteger.ZERO) < op.fee) throw RpcError(-32000, "insufficient ${t.symbol} for the fee")
            }
        }
        pending.remove(hash)
        // The fee goes first, as the paymaster takes it before the calls run.
        when (op.feeToken) {
            GASLESS -> {}
            null -> chain.balances[op.sender] = chain.balance(op.sender).subtract(op.fee)
            else -> {
                val t = chain.tokens[op.feeToken]!!
                t.balances[op.sender] = t.balances[op.sender]!!.subtract(op.fee)
                t.balances[op.paymaster] = (t.balances[op.paymaster] ?: BigInteger.ZERO).add(op.fee)
            }
        }
        // Unlike a bundled user operation, each call is mined as its own transaction in its own
        // block. A failing call neither stops the later ones nor undoes the fee, and the success
        // flag from applyCall is dropped.
        val hashes = op.calls.map { element ->
            val call = element.asJsonObject
            val to = call.get("to")?.takeUnless { it.isJsonNull }?.asString
            val data = call.get("data")?.takeUnless { it.isJsonNull }?.asString ?: "0x"
            evm.applyCall(chainId, op.sender, to, quantity(call, "value"), data, hash).first
        }
        deployed.add("$chainId:${op.sender}")
        nonces["$chainId:${op.sender}"] = (nonces["$chainId:${op.sender}"] ?: 0L) + 1
        // A user op without calls (deployment only) still leaves a transaction of its own.
        return hashes.firstOrNull() ?: evm.applyCall(chainId, op.sender, op.sender, BigInteger.ZERO, "0x", hash).first
    }

    private fun quote(chainId: Long, account: JsonObject, calls: JsonArray, paymaster: String, fee: BigInteger, feeToken: String?): JsonObject {
        val sender = sender(account)
        val chain = evm.chain(chainId)
        val callGas = calls.fold(0L) { sum, call -> sum + callGas(call.asJsonObject) }
        val deploy = !isDeployed(chainId, sender)
        val userOp = JsonObject().apply {
            addProperty("sender", sender)
            addProperty("nonce", EvmState.hex(nonces["$chainId:$sender"] ?: 0L))
            addProperty("initCode", if (deploy) FACTORY + owner(account).removePrefix("0x").padStart(64, '0') else "0x")
            // Holds the calls' JSON text as UTF-8 bytes in hex, not an ABI-encoded call to the
            // account as in ERC-4337; sendUserOp takes the calls from the stored pending entry,
            // not from here.
            addProperty("callData", "0x" + Numeric.toHexStringNoPrefix(calls.toString().toByteArray(Charsets.UTF_8)))
            addProperty("callGasLimit", EvmState.hex(callGas))
            addProperty("verificationGasLimit", EvmState.hex(VERIFICATION_GAS + if (deploy) DEPLOY_GAS else 0L))
            addProperty("preVerificationGas", EvmState.hex(PRE_VERIFICATION_GAS))
            addProperty("maxFeePerGas", EvmState.hex(chain.baseFee.shiftLeft(1)))
            addProperty("maxPriorityFeePerGas", EvmState.hex(GWEI))
            addProperty("paymasterAndData", paymaster)
            add("signature", JsonNull.INSTANCE)
        }
        val hash = userOpHash(chainId, userOp)
        pending[hash] = Pending(chainId, owner(account), sender, calls, fee, feeToken, paymaster.take(42).lowercase())
        return JsonObject().apply {
            add("userOp", userOp)
            addProperty("userOpHash", hash)
        }
    }

    /** The user op's fields (signature excluded), the entry point and the chain, hashed. */
    fun userOpHash(chainId: Long, userOp: JsonObject): String {
        // Differs from the ERC-4337 hash, which is taken over ABI-encoded fields: here the
        // lower-cased field texts are joined with commas. A signer that computes the standard hash
        // gets another value, so it has to sign the userOpHash returned with the quote.
        val fields = listOf("sender", "nonce", "initCode", "callData", "callGasLimit", "verificationGasLimit",
            "preVerificationGas", "maxFeePerGas", "maxPriorityFeePerGas", "paymasterAndData")
            .joinToString(",") { userOp.get(it)?.takeUnless { e -> e.isJsonNull }?.asString?.lowercase() ?: "" }
        return EvmState.keccak("$fields|$ENTRY_POINT|$chainId")
    }

    private fun feeWei(chainId: Long, sender: String, calls: JsonArray): BigInteger {
        val callGas = calls.fold(0L) { sum, call -> sum + callGas(call.asJsonObject) }
        val gas = callGas + VERIFICATION_GAS + PRE_VERIFICATION_GAS + if (isDeployed(chainId, sender)) 0L else DEPLOY_GAS
        return evm.chain(chainId).baseFee.add(GWEI).multiply(BigInteger.valueOf(gas))
    }

    private fun tokenFee(chainId: Long, token: EvmState.Token, feeWei: BigInteger): BigInteger? {
        val nativeUsd = evm.market.usd(chainId, "native") ?: return null
        val tokenUsd = evm.market.usd(chainId, token.address)?.takeIf { it.signum() > 0 } ?: return null
        return BigDecimal(feeWei).movePointLeft(18).multiply(nativeUsd).divide(tokenUsd, 18, RoundingMode.UP)
            .movePointRight(token.decimals).setScale(0, RoundingMode.UP).toBigInteger()
    }

    private fun nativeInfo(chainId: Long) = JsonObject().apply {
        val symbol = when (evm.chain(chainId).name) { "bsc" -> "BNB"; "polygon" -> "POL"; else -> "ETH" }
        addProperty("address", NATIVE)
        addProperty("chainId", chainId)
        addProperty("decimals", 18)
        addProperty("logoURI", "")
        addProperty("name", symbol)
        addProperty("symbol", symbol)
    }

    private fun signedBy(hash: String, signature: String, owner: String): Boolean {
        val sig = Numeric.hexStringToByteArray(signature)
        if (sig.size != 65) return false
        var v = sig[64].toInt() and 0xff
        if (v < 27) v += 27
        val data = Sign.SignatureData(v.toByte(), sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        // The hash is signed as its 32 bytes or as its 0x text, depending on the signer.
        return listOf(Numeric.hexStringToByteArray(hash), hash.toByteArray(Charsets.UTF_8)).any { message ->
            try {
                "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message, data)) == owner
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun sender(account: JsonObject) =
        smartAddress(owner(account), account.get("name").asString, account.get("version").asString)

    private fun owner(account: JsonObject) = account.get("ownerAddress").asString.lowercase()

    private fun callGas(call: JsonObject): Long {
        val data = call.get("data")?.takeUnless { it.isJsonNull }?.asString ?: "0x"
        return 21000L + Numeric.hexStringToByteArray(data).sumOf { (if (it.toInt() == 0) 4 else 16).toLong() }
    }

    private fun quantity(call: JsonObject, key: String): BigInteger =
        call.get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() && it != "0x" }
            ?.let { Numeric.decodeQuantity(it) } ?: BigInteger.ZERO

    private fun chainOf(request: JsonObject) = request.get("chainId")?.takeUnless { it.isJsonNull }?.asLong ?: 1L

    private fun params(request: JsonObject): JsonArray =
        request.get("params")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw RpcError(-32602, "params missing")

    private fun calls(params: JsonArray, index: Int): JsonArray =
        params.takeIf { it.size() > index }?.get(index)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    companion object {
        const val ENTRY_POINT = "0x5ff137d4b0fdcd49dca30c7cf57e578a026d2789"
        const val FACTORY = "0x000000a56aaca3e9a4c479ea6b6cd0dbcb6634f5"
        const val FALLBACK_HANDLER = "0x0bba6d96bd616bedc6bfaa341742fd43c60b83c1"
        const val GASLESS_PAYMASTER = "0x00000f79b7faf42eebadba19acc07cd08af44789"
        const val TOKEN_PAYMASTER = "0x00000f7365ca6c59a2c93719ad53d567ed49c14c"
        const val NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
        private const val GASLESS = "gasless"
        private const val VERIFICATION_GAS = 100_000L
        private const val DEPLOY_GAS = 250_000L
        private const val PRE_VERIFICATION_GAS = 50_000L
        private val GWEI = BigInteger.TEN.pow(9)
    }
}
