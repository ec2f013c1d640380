package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigInteger
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * The ERC-4337 (smart account) methods of the replacement server, on the EVM state: smart account
 * addresses derived from (owner, provider name, version), fee quotes priced from the chain's base
 * fee (native, gasless, or in USDT through the token paymaster), user operations built from the
 * wallet's transactions, and sendUserOp, which checks the owner's personal_sign signature of the
 * userOpHash, runs the transactions from the smart account, charges the fee and marks the account
 * deployed.
 */
class AccountAbstraction(private val evm: EvmState) {
    private class Pending(val chainId: Long, val owner: String, val sender: String, val txs: List<JsonObject>,
                          val feeToken: String?, val fee: BigInteger)

    private val pending = HashMap<String, Pending>()
    private val deployed = HashSet<String>() // "<chainId>:<smart account>"
    private val nonces = HashMap<String, Long>()

    fun call(chainId: Long, method: String, p: JsonArray): JsonElement = when (method) {
        "particle_aa_getSmartAccount" -> JsonArray().apply { p.forEach { add(smartAccount(chainId, it.asJsonObject)) } }
        "particle_aa_getFeeQuotes" -> feeQuotes(chainId, p[0].asJsonObject, p[1].asJsonArray)
        "particle_aa_createUserOp" -> createUserOp(chainId, p[0].asJsonObject, p[1].asJsonArray, p.opt(2))
        "particle_aa_sendUserOp" -> JsonPrimitive(sendUserOp(chainId, p[0].asJsonObject, p[1].asJsonObject))
        else -> throw RpcError(-32601, "method $method not found")
    }

    private fun JsonArray.opt(i: Int): JsonObject? = if (size() > i && get(i).isJsonObject) get(i).asJsonObject else null

    private fun owner(account: JsonObject) = account.get("ownerAddress").asString.lowercase()

    fun address(account: JsonObject): String {
        val name = account.get("name").asString; val version = account.get("version").asString
        return "0x" + EvmState.keccak("sa:${owner(account)}:$name:$version").substring(26)
    }

    private fun smartAccount(chainId: Long, account: JsonObject) = JsonObject().apply {
        val sa = address(account)
        val now = System.currentTimeMillis() / 1000
        addProperty("chainId", chainId); addProperty("createdAt", now); addProperty("updatedAt", now)
        addProperty("entryPointAddress", ENTRY_POINT); addProperty("eoaAddress", owner(account)); addProperty("owner", owner(account))
        addProperty("factoryAddress", "0x" + EvmState.keccak("factory:${account.get("name").asString}").substring(26))
        addProperty("fallBackHandlerAddress", "0x" + EvmState.keccak("fallback").substring(26))
        addProperty("implementationAddress", "0x" + EvmState.keccak("impl:${account.get("version").asString}").substring(26))
        addProperty("index", 0); addProperty("isDeployed", "$chainId:$sa" in deployed)
        addProperty("smartAccountAddress", sa); addProperty("version", account.get("version").asString)
        addProperty("name", account.get("name").asString)
    }

    private fun gas(chainId: Long, sa: String, txs: JsonArray): BigInteger {
        val calls = txs.sumOf { EvmState.intrinsicGas(it.asJsonObject.get("data")?.takeUnless { d -> d.isJsonNull }?.asString ?: "0x") }
        return BigInteger.valueOf(calls + 100_000 + if ("$chainId:$sa" in deployed) 0 else 250_000)
    }

    private fun feeQuotes(chainId: Long, account: JsonObject, txs: JsonArray): JsonObject {
        val sa = address(account)
        val c = evm.chain(chainId)
        val fee = gas(chainId, sa, txs).multiply(c.baseFee.add(EvmState.PRIORITY[1]))
        val usdt = EvmState.tokenAddress(chainId, "USDT")
        val tokenFee = evm.market.convert(chainId, "native", 18, fee, chainId, usdt, 6).add(BigInteger.ONE)
        return JsonObject().apply {
            add("verifyingPaymasterGasless", userOp(chainId, account, txs, "gasless", BigInteger.ZERO))
            add("verifyingPaymasterNative", userOp(chainId, account, txs, null, fee).apply {
                add("feeQuote", quote(c, EvmState.NATIVE, c.balance(sa), fee))
            })
            if (c.tokens.containsKey(usdt)) add("tokenPaymaster", JsonObject().apply {
                addProperty("tokenPaymasterAddress", TOKEN_PAYMASTER)
                add("feeQuotes", JsonArray().apply {
                    add(quote(c, usdt, c.tokens[usdt]!!.balances[c.account(sa)] ?: BigInteger.ZERO, tokenFee))
                })
            }) else add("tokenPaymaster", JsonNull.INSTANCE)
        }
    }

    private fun quote(c: EvmState.Chain, token: String, balance: BigInteger, fee: BigInteger) = JsonObject().apply {
        addProperty("balance", balance.toString()); addProperty("fee", fee.toString())
        val t = c.tokens[token]
        add("tokenInfo", JsonObject().apply {
            addProperty("address", token); addProperty("chainId", c.id); addProperty("decimals", t?.decimals ?: 18)
            addProperty("logoURI", t?.logo ?: ""); addProperty("name", t?.name ?: "Native"); addProperty("symbol", t?.symbol ?: "NATIVE")
        })
    }

    private fun createUserOp(chainId: Long, account: JsonObject, txs: JsonArray, feeMode: JsonObject?): JsonObject {
        if (feeMode == null) return feeQuotes(chainId, account, txs).getAsJsonObject("verifyingPaymasterNative").apply { remove("feeQuote") }
        val quote = feeMode.getAsJsonObject("feeQuote")
        val token = quote.getAsJsonObject("tokenInfo").get("address").asString.lowercase()
        return userOp(chainId, account, txs, token, BigInteger(quote.get("fee").asString))
    }

    /**
     * Builds {userOp, userOpHash} and remembers what running it means.
     */
    private fun userOp(chainId: Long, account: JsonObject, txs: JsonArray, feeToken: String?, fee: BigInteger): JsonObject {
        val sa = address(account)
        val c = evm.chain(chainId)
        val gas = gas(chainId, sa, txs)
        val op = JsonObject().apply {
            addProperty("sender", sa); addProperty("nonce", EvmState.hex(nonces["$chainId:$sa"] ?: 0L))
            addProperty("initCode", if ("$chainId:$sa" in deployed) "0x" else "0x" + EvmState.keccak("init:$sa").substring(2))
            addProperty("callData", "0x" + EvmState.keccak("call:${txs}").substring(2, 10) + Numeric.toHexStringNoPrefix(txs.toString().toByteArray()))
            addProperty("callGasLimit", EvmState.hex(gas)); addProperty("verificationGasLimit", EvmState.hex(100_000L))
            addProperty("preVerificationGas", EvmState.hex(50_000L))
            addProperty("maxFeePerGas", EvmState.hex(c.baseFee.multiply(BigInteger.TWO).add(EvmState.PRIORITY[1])))
            addProperty("maxPriorityFeePerGas", EvmState.hex(EvmState.PRIORITY[1]))
            addProperty("paymasterAndData", when (feeToken) {
                null -> "0x"; "gasless" -> VERIFYING_PAYMASTER; else -> TOKEN_PAYMASTER + feeToken.removePrefix("0x")
            })
            add("signature", JsonNull.INSTANCE)
        }
        val hash = hash(chainId, op)
        pending[hash] = Pending(chainId, owner(account), sa, txs.map { it.asJsonObject }, feeToken, fee)
        return JsonObject().apply { add("userOp", op); addProperty("userOpHash", hash) }
    }

    private fun hash(chainId: Long, op: JsonObject): String {
        val fields = listOf("sender", "nonce", "initCode", "callData", "callGasLimit", "verificationGasLimit",
            "preVerificationGas", "maxFeePerGas", "maxPriorityFeePerGas", "paymasterAndData")
            .joinToString(":") { op.get(it).asString.lowercase() }
        return EvmState.keccak("$fields:$ENTRY_POINT:$chainId")
    }

    private fun sendUserOp(chainId: Long, account: JsonObject, op: JsonObject): String {
        val hash = hash(chainId, op)
        val p = pending[hash] ?: throw RpcError(-32602, "unknown user operation")
        val signature = op.get("signature")?.takeUnless { it.isJsonNull }?.asString ?: throw RpcError(-32602, "user operation not signed")
        if (!signedBy(hash, signature, p.owner)) throw RpcError(-32602, "signature does not match the owner")
        val c = evm.chain(chainId)
        val sa = c.account(p.sender)
        when (p.feeToken) {
            null -> if (c.balance(sa) < p.fee) throw RpcError(-32602, "smart account cannot pay the fee")
            "gasless" -> {}
            else -> if ((c.tokens[p.feeToken]?.balances?.get(sa) ?: BigInteger.ZERO) < p.fee) throw RpcError(-32602, "smart account cannot pay the token fee")
        }
        pending.remove(hash)
        val hashes = p.txs.mapIndexed { i, tx ->
            evm.runCall(c, "${hash}:$i", sa, tx.get("to").asString,
                tx.get("value")?.takeUnless { it.isJsonNull }?.asString?.let { Numeric.decodeQuantity(it) } ?: BigInteger.ZERO,
                tx.get("data")?.takeUnless { it.isJsonNull }?.asString ?: "0x")
        }
        when (p.feeToken) {
            null -> c.balances[sa] = c.balance(sa).subtract(p.fee)
            "gasless" -> {}
            else -> c.tokens[p.feeToken]!!.balances.merge(sa, p.fee.negate(), BigInteger::add)
        }
        deployed.add("$chainId:$sa")
        nonces.merge("$chainId:$sa", 1L, Long::plus)
        return hashes.firstOrNull() ?: throw RpcError(-32602, "user operation without transactions")
    }

    /**
     * personal_sign (EIP-191) of the userOpHash, as its 32 bytes or as the 0x string.
     */
    private fun signedBy(hash: String, signature: String, owner: String): Boolean {
        val sig = Numeric.hexStringToByteArray(signature)
        if (sig.size != 65) return false
        val v = sig[64].let { if (it < 27) (it + 27).toByte() else it }
        val data = Sign.SignatureData(v, sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        return listOf(Numeric.hexStringToByteArray(hash), hash.toByteArray()).any { message ->
            try {
                "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message, data)) == owner
            } catch (e: Exception) {
                false
            }
        }
    }

    companion object {
        const val ENTRY_POINT = "0x5ff137d4b0fdcd49dca30c7cf57e578a026d2789"
        const val VERIFYING_PAYMASTER = "0x00000f79b7faf42eebadba19acc07cd08af44789"
        const val TOKEN_PAYMASTER = "0x00000f7365ca6c59a2c93719ad53d567ed49c14c"
    }
}
