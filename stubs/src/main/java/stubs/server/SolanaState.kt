/*
 * Keeps Solana chains in memory per chain id and answers RPC calls from those maps. Slot and
 * blockhash advance only when sendTransaction succeeds, unlike a real cluster, where slots advance
 * over time on their own. Accounts, token holdings and the swap program are simplified, as the
 * comments below note.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/**
 * The Solana side of the replacement server: lamport balances, SPL token balances, history and
 * slots per chain id (101 mainnet, 102 testnet, 103 devnet). enhancedSerializeTransaction builds
 * legacy transactions (system transfer, token transfer) that the wallet signs; sendTransaction
 * parses the signed transaction, checks its ed25519 signature and blockhash, applies it and records
 * it. SWAP_getQuote prices a swap from [Market]; SWAP_getTransactions returns the transaction
 * that performs it. New accounts get a faucet grant of 2 SOL and 100 of each token.
 */
class SolanaState(private val market: Market) {
    class Token(val mint: String, val symbol: String, val name: String, val decimals: Int, val logo: String, val nft: Boolean = false) {
        val balances = HashMap<String, BigInteger>()
    }

    class Tx(val signature: String, val from: String, val to: String, val lamports: Long, val mint: String?,
             val amount: Long?, val slot: Long, val blockTime: Long, val type: String)

    inner class Chain(val id: Long) {
        val lamports = HashMap<String, Long>()
        val tokens = LinkedHashMap<String, Token>()
        val txs = mutableListOf<Tx>()
        val funded = HashSet<String>()
        var slot = 1L
        val blockhashes = ArrayDeque<String>()

        init {
            val usdc = Token("EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v", "USDC", "USD Coin", 6, "https://static.tokenlist.example/icons/usdc.svg")
            tokens[usdc.mint] = usdc
            market.setPrice(id, "native", "150", "140")
            market.setPrice(id, WSOL, "150", "140")
            market.setPrice(id, usdc.mint, "1")
            nextBlockhash()
        }

        fun nextBlockhash(): String {
            val hash = Base58.encode(MessageDigest.getInstance("SHA-256").digest("$id:${slot++}".toByteArray()))
            blockhashes.addLast(hash)
            if (blockhashes.size > 150) blockhashes.removeFirst()
            return hash
        }

        fun account(address: String): String {
            // Any address seen for the first time is credited 2 SOL and 100 units of each non-NFT
            // token, even when it is only read through getBalance. A real cluster gives 0 for
            // unknown accounts and grants nothing.
            if (funded.add(address)) {
                lamports[address] = (lamports[address] ?: 0L) + FAUCET_LAMPORTS
                for (t in tokens.values) if (!t.nft) t.balances[address] = (t.balances[address] ?: BigInteger.ZERO).add(BigInteger.TEN.pow(t.decimals + 2))
            }
            return address
        }

        fun balance(address: String): Long = lamports[account(address)] ?: 0L
    }

    private val chains = HashMap<Long, Chain>()

    fun chain(id: Long) = chains.getOrPut(id) { Chain(id) }

    /**
     * Puts an NFT on [owner] (tests and the demo use it to set up state): a token of decimals 0
     * held once, listed under "nfts" and sent with a token transfer.
     */
    fun mintNft(chainId: Long, mint: String, owner: String, name: String, image: String) {
        val c = chain(chainId)
        c.tokens[mint] = Token(mint, "NFT", name, 0, image, nft = true).apply { balances[c.account(owner)] = BigInteger.ONE }
    }

    fun nftOwner(chainId: Long, mint: String): String? =
        chain(chainId).tokens[mint]?.takeIf { it.nft }?.balances?.entries?.firstOrNull { it.value.signum() > 0 }?.key

    fun listTokens(out: JsonArray) {
        for (id in listOf(101L, 103L)) for (t in chain(id).tokens.values.filter { !it.nft }) out.add(JsonObject().apply {
            addProperty("address", t.mint); addProperty("chainId", id); addProperty("decimals", t.decimals)
            addProperty("logoURI", t.logo); addProperty("name", t.name); addProperty("symbol", t.symbol)
        })
    }

    fun call(chainId: Long, method: String, p: JsonArray): JsonElement? {
        val c = chain(chainId)
        return when (method) {
            "getBalance" -> context(c, JsonPrimitive(c.balance(p[0].asString)))
            "getLatestBlockhash" -> context(c, JsonObject().apply {
                addProperty("blockhash", c.blockhashes.last()); addProperty("lastValidBlockHeight", c.slot + 150)
            })
            "getSlot", "getBlockHeight" -> JsonPrimitive(c.slot)
            "getSignatureStatuses" -> context(c, JsonArray().apply {
                for (s in p[0].asJsonArray) {
                    val tx = c.txs.find { it.signature == s.asString }
                    if (tx == null) add(JsonNull.INSTANCE) else add(JsonObject().apply {
                        // Real Solana reports confirmations as null once a transaction is
                        // finalized. Here it is always the number of slots since the transaction,
                        // and those slots only advance when transactions are sent.
                        addProperty("slot", tx.slot); addProperty("confirmations", c.slot - tx.slot)
                        add("err", JsonNull.INSTANCE); addProperty("confirmationStatus", if (c.slot - tx.slot > 31) "finalized" else "confirmed")
                        add("status", JsonObject().apply { add("Ok", JsonNull.INSTANCE) })
                    })
                }
            })
            "sendTransaction" -> JsonPrimitive(send(c, p[0].asString,
                if (p.size() > 1) p[1].asJsonObject.get("encoding")?.asString else null))
            "enhancedGetPrice" -> market.priceResult(c.id, p[0].asJsonArray, p[1].asJsonArray)
            "enhancedGetTokensAndNFTs" -> tokensAndNfts(c, p[0].asString)
            "enhancedGetTokensByTokenAddresses" -> JsonArray().apply {
                val owner = c.account(p[0].asString)
                for (m in p[1].asJsonArray) {
                    val t = c.tokens[m.asString] ?: continue
                    add(JsonObject().apply {
                        addProperty("address", t.mint); addProperty("amount", (t.balances[owner] ?: BigInteger.ZERO).toString())
                        addProperty("decimals", t.decimals); addProperty("image", t.logo); addProperty("name", t.name); addProperty("symbol", t.symbol)
                    })
                }
            }
            "enhancedGetTransactionsByAddress" -> history(c, p[0].asString, null, p.optObject(1))
            "enhancedGetTokenTransactionsByAddress" -> history(c, p[0].asString, p[1].asString, p.optObject(2))
            "enhancedSerializeTransaction" -> serialize(c, p[0].asString, p[1].asJsonObject)
            "enhancedDeserializeTransaction" -> deserialize(c, p[0].asString)
            "SWAP_getQuote" -> quote(c, p[1].asJsonObject)
            "SWAP_getTransactions" -> swapTransactions(c, p[0].asString, p[1].asJsonObject)
            else -> throw RpcError(-32601, "method $method not found")
        }
    }

    private fun JsonArray.optObject(i: Int): JsonObject? = if (size() > i && get(i).isJsonObject) get(i).asJsonObject else null

    private fun context(c: Chain, value: JsonElement) = JsonObject().apply {
        add("context", JsonObject().apply { addProperty("slot", c.slot) })
        add("value", value)
    }

    private fun tokensAndNfts(c: Chain, owner: String): JsonObject {
        val a = c.account(owner)
        return JsonObject().apply {
            addProperty("lamports", c.balance(a)); addProperty("native", c.balance(a))
            add("tokens", JsonArray().apply {
                for (t in c.tokens.values) {
                    val amount = t.balances[a] ?: BigInteger.ZERO
                    if (amount.signum() == 0 || t.nft) continue
                    add(JsonObject().apply {
                        addProperty("mint", t.mint); addProperty("address", t.mint); addProperty("amount", amount)
                        addProperty("decimals", t.decimals); addProperty("symbol", t.symbol); addProperty("name", t.name); addProperty("image", t.logo)
                    })
                }
            })
            add("nfts", JsonArray().apply {
                for (t in c.tokens.values.filter { it.nft && (it.balances[a] ?: BigInteger.ZERO).signum() > 0 }) add(JsonObject().apply {
                    addProperty("mint", t.mint); addProperty("address", t.mint); addProperty("name", t.name); addProperty("symbol", t.symbol)
                    addProperty("image", t.logo); addProperty("tokenBalance", 1); addProperty("isSemiFungible", false)
                    addProperty("isScam", false); add("metadata", JsonNull.INSTANCE)
                })
            })
        }
    }

    private fun history(c: Chain, owner: String, mint: String?, opt: JsonObject?): JsonArray {
        val limit = opt?.get("limit")?.takeUnless { it.isJsonNull }?.asInt ?: 1000
        val before = opt?.get("before")?.takeUnless { it.isJsonNull }?.asString
        var rows = c.txs.reversed().filter { (it.from == owner || it.to == owner) && (mint == null || it.mint == mint) }
        if (before != null) rows = rows.dropWhile { it.signature != before }.drop(1)
        return JsonArray().apply {
            for (tx in rows.take(limit)) {
                val t = tx.mint?.let { c.tokens[it] }
                add(JsonObject().apply {
                    addProperty("blockTime", tx.blockTime); addProperty("signature", tx.signature); addProperty("status", "success")
                    addProperty("type", tx.type); addProperty("lamportsFee", FEE)
                    addProperty("lamportsChange", if (tx.from == owner) -(tx.lamports + FEE) else tx.lamports)
                    add("data", JsonObject().apply {
                        addProperty("sender", tx.from); addProperty("receiver", tx.to); addProperty("lamportsTransfered", tx.lamports)
                        addProperty("mint", tx.mint); addProperty("amountTransfered", tx.amount); addProperty("decimals", t?.decimals)
                        addProperty("symbol", t?.symbol); addProperty("name", t?.name); addProperty("image", t?.logo)
                        addProperty("senderAssociatedTokenAddress", tx.mint?.let { tx.from }); addProperty("receiverAssociatedTokenAddress", tx.mint?.let { tx.to })
                    })
                })
            }
        }
    }

    // ---- transactions ----

    private fun serialize(c: Chain, kind: String, o: JsonObject): JsonObject {
        val sender = o.get("sender").asString; val receiver = o.get("receiver").asString
        val message = when (kind) {
            "transfer-sol" -> message(c, listOf(sender, receiver, SYSTEM_PROGRAM), 1,
                byteArrayOf(2) + u32Pad() + u64(o.get("lamports").asLong))
            "transfer-token" -> {
                val mint = o.get("mint").asString
                val t = c.tokens[mint] ?: throw RpcError(-32602, "unknown mint $mint")
                // A real TransferChecked instruction takes the source token account, mint,
                // destination and owner, in that order. This stub passes the wallet addresses
                // themselves and puts the mint third, which is where send and deserialize read it.
                message(c, listOf(sender, receiver, mint, TOKEN_PROGRAM), 2, byteArrayOf(12) + u64(o.get("amount").asLong) + byteArrayOf(t.decimals.toByte()))
            }
            else -> throw RpcError(-32602, "unknown transaction kind $kind")
        }
        return JsonObject().apply {
            add("transaction", JsonObject().apply {
                addProperty("hasPartialSign", false); addProperty("serialized", Base58.encode(byteArrayOf(1) + ByteArray(64) + message))
            })
        }
    }

    /**
     * A legacy message: one signer (keys[0]), the last key the program, instruction accounts 0..n-2.
     */
    private fun message(c: Chain, keys: List<String>, readonlyUnsigned: Int, data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(1, 0, readonlyUnsigned.toByte()))
        out.write(keys.size)
        keys.forEach { out.write(Base58.decode(it)) }
        out.write(Base58.decode(c.blockhashes.last()))
        out.write(1)
        out.write(keys.size - 1)
        out.write(keys.size - 1)
        for (i in 0 until keys.size - 1) out.write(i)
        out.write(data.size)
        out.write(data)
        return out.toByteArray()
    }

    private fun send(c: Chain, encoded: String, encoding: String?): String {
        val bytes = if (encoding == "base64") Base64.getDecoder().decode(encoded) else Base58.decode(encoded)
        val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val sigCount = buf.get().toInt()
        val signature = ByteArray(64).also { buf.get(it) }
        buf.position(1 + 64 * sigCount)
        val message = bytes.copyOfRange(buf.position(), bytes.size)
        buf.get(); buf.get(); buf.get()
        val keys = (0 until buf.get().toInt()).map { ByteArray(32).also { k -> buf.get(k) } }
        val blockhash = Base58.encode(ByteArray(32).also { buf.get(it) })
        if (blockhash !in c.blockhashes) throw RpcError(-32002, "Blockhash not found")
        // Only the first signature is checked, against the first account key. A real cluster
        // verifies every signature that the message header requires.
        val verifier = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(keys[0], 0)); update(message, 0, message.size) }
        if (!verifier.verifySignature(signature)) throw RpcError(-32003, "Transaction signature verification failure")
        // Only one instruction is read. The instruction index inside the data is never checked, so
        // any data under the system or token program id is applied as a transfer. Real programs
        // choose their action from that index.
        buf.get() // one instruction
        val program = Base58.encode(keys[buf.get().toInt()])
        val accounts = (0 until buf.get().toInt()).map { Base58.encode(keys[buf.get().toInt()]) }
        val data = ByteArray(buf.get().toInt()).also { buf.get(it) }
        val d = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        val from = c.account(accounts[0])
        // The fee is checked and charged against the instruction's first account. A real cluster
        // charges the fee payer, which is the message's first key. In messages built by message()
        // these two are the same address.
        if (c.balance(from) < FEE) throw RpcError(-32002, "insufficient lamports for fee")
        val sig = Base58.encode(signature)
        if (c.txs.any { it.signature == sig }) throw RpcError(-32002, "This transaction has already been processed")
        val tx = when (program) {
            SYSTEM_PROGRAM -> {
                val lamports = d.getLong(4)
                if (c.balance(from) < lamports + FEE) throw RpcError(-32002, "insufficient lamports")
                // The transfer is not refused when sender and receiver are the same account. Such
                // a transfer leaves the balance unchanged apart from the fee.
                val to = c.account(accounts[1])
                c.lamports[from] = c.balance(from) - lamports
                c.lamports[to] = c.balance(to) + lamports
                Tx(sig, from, to, lamports, null, null, c.slot, System.currentTimeMillis() / 1000, "transfer")
            }
            TOKEN_PROGRAM -> {
                val amount = d.getLong(1)
                val t = c.tokens[accounts[2]] ?: throw RpcError(-32002, "unknown mint")
                val to = c.account(accounts[1])
                val have = t.balances[from] ?: BigInteger.ZERO
                // Balances are kept per wallet and mint rather than per token account. This stub
                // never creates associated token accounts and asks for no rent for them.
                if (have < BigInteger.valueOf(amount)) throw RpcError(-32002, "insufficient token balance")
                t.balances[from] = have.subtract(BigInteger.valueOf(amount))
                t.balances[to] = (t.balances[to] ?: BigInteger.ZERO).add(BigInteger.valueOf(amount))
                Tx(sig, from, to, 0, t.mint, amount, c.slot, System.currentTimeMillis() / 1000, "token-transfer")
            }
            SWAP_PROGRAM -> {
                val amountIn = d.getLong(1); val amountOut = d.getLong(9)
                // The swap program is made up by this stub and has no real counterpart. Its input
                // and output are applied to the signer as given in the data, with no check against
                // the quote.
                move(c, from, accounts[1], -amountIn)
                move(c, from, accounts[2], amountOut)
                Tx(sig, from, SWAP_PROGRAM, 0, accounts[2], amountOut, c.slot, System.currentTimeMillis() / 1000, "swap")
            }
            else -> throw RpcError(-32002, "unknown program $program")
        }
        c.lamports[from] = c.balance(from) - FEE
        c.txs.add(tx)
        c.nextBlockhash()
        return sig
    }

    /**
     * enhancedDeserializeTransaction [base58 transaction]: the lamport and token changes it would make.
     */
    private fun deserialize(c: Chain, encoded: String): JsonObject {
        val bytes = Base58.decode(encoded)
        val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        buf.position(1 + 64 * bytes[0])
        buf.get(); buf.get(); buf.get()
        val keys = (0 until buf.get().toInt()).map { Base58.encode(ByteArray(32).also { k -> buf.get(k) }) }
        buf.position(buf.position() + 32 + 1)
        val program = keys[buf.get().toInt()]
        val accounts = (0 until buf.get().toInt()).map { keys[buf.get().toInt()] }
        val d = ByteBuffer.wrap(ByteArray(buf.get().toInt()).also { buf.get(it) }).order(ByteOrder.LITTLE_ENDIAN)
        val sols = JsonArray(); val tokens = JsonArray(); val nfts = JsonArray()
        fun sol(address: String, change: Long) = JsonObject().apply { addProperty("address", address); addProperty("lamportsChange", change) }
        when (program) {
            SYSTEM_PROGRAM -> {
                sols.add(sol(accounts[0], -(d.getLong(4) + FEE))); sols.add(sol(accounts[1], d.getLong(4)))
            }
            TOKEN_PROGRAM -> {
                sols.add(sol(accounts[0], -FEE))
                val t = c.tokens[accounts[2]]
                (if (t?.nft == true) nfts else tokens).add(JsonObject().apply {
                    addProperty("mint", accounts[2]); addProperty("amountChange", -d.getLong(1)); addProperty("decimals", t?.decimals ?: 0)
                    addProperty("symbol", t?.symbol ?: ""); addProperty("name", t?.name ?: ""); addProperty("owner", accounts[0])
                })
            }
            else -> sols.add(sol(accounts[0], -FEE))
        }
        return JsonObject().apply {
            add("estimatedChanges", JsonObject().apply { add("sols", sols); add("tokens", tokens); add("nfts", nfts) })
        }
    }

    private fun move(c: Chain, owner: String, mint: String, delta: Long) {
        if (mint == WSOL) {
            if (c.balance(owner) + delta < 0) throw RpcError(-32002, "insufficient lamports")
            c.lamports[owner] = c.balance(owner) + delta
        } else {
            val t = c.tokens[mint] ?: throw RpcError(-32002, "unknown mint")
            val now = (t.balances[owner] ?: BigInteger.ZERO).add(BigInteger.valueOf(delta))
            if (now.signum() < 0) throw RpcError(-32002, "insufficient token balance")
            t.balances[owner] = now
        }
    }

    private fun decimals(c: Chain, mint: String) = if (mint == WSOL) 9 else c.tokens[mint]?.decimals ?: throw RpcError(-32602, "unknown mint $mint")

    private fun quote(c: Chain, o: JsonObject): JsonObject {
        val input = o.get("inputMint").asString; val output = o.get("outputMint").asString
        val amount = BigInteger(o.get("amount").asString)
        val out = market.convert(c.id, if (input == WSOL) "native" else input, decimals(c, input), amount,
            c.id, if (output == WSOL) "native" else output, decimals(c, output)).multiply(BigInteger.valueOf(997)).divide(BigInteger.valueOf(1000))
        return JsonObject().apply {
            addProperty("inputMint", input); addProperty("outputMint", output)
            addProperty("amount", amount); addProperty("inAmount", amount); addProperty("outAmount", out)
            addProperty("outAmountWithSlippage", out.multiply(BigInteger.valueOf(995)).divide(BigInteger.valueOf(1000)))
            addProperty("otherAmountThreshold", out.multiply(BigInteger.valueOf(995)).divide(BigInteger.valueOf(1000)))
            addProperty("priceImpactPct", 0.003); addProperty("swapMode", "ExactIn"); add("marketInfos", JsonArray())
            add("fees", JsonObject().apply {
                addProperty("signatureFee", FEE); addProperty("totalFeeAndDeposits", FEE)
                addProperty("minimumSOLForTransaction", FEE); add("openOrdersDeposits", JsonArray()); add("ataDeposits", JsonArray())
            })
        }
    }

    private fun swapTransactions(c: Chain, owner: String, quote: JsonObject): JsonArray {
        val data = byteArrayOf(1) + u64(quote.get("inAmount").asLong) + u64(quote.get("outAmount").asLong)
        val message = message(c, listOf(owner, quote.get("inputMint").asString, quote.get("outputMint").asString, SWAP_PROGRAM), 3, data)
        return JsonArray().apply {
            add(JsonObject().apply {
                addProperty("isPartialSigned", false); addProperty("serialized", Base58.encode(byteArrayOf(1) + ByteArray(64) + message))
                add("signers", JsonArray().apply { add(owner) })
            })
        }
    }

    private fun u64(v: Long) = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array()
    private fun u32Pad() = ByteArray(3)

    companion object {
        const val FEE = 5000L
        const val FAUCET_LAMPORTS = 2_000_000_000L
        const val WSOL = "So11111111111111111111111111111111111111112"
        const val SYSTEM_PROGRAM = "11111111111111111111111111111111"
        const val TOKEN_PROGRAM = "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA"
        val SWAP_PROGRAM: String = Base58.encode(MessageDigest.getInstance("SHA-256").digest("stub swap program".toByteArray()))
    }
}

/**
 * Base58 (Bitcoin alphabet), as Solana writes keys, hashes and transactions.
 */
object Base58 {
    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    fun encode(bytes: ByteArray): String {
        var n = BigInteger(1, bytes)
        val sb = StringBuilder()
        val base = BigInteger.valueOf(58)
        while (n.signum() > 0) {
            val (q, r) = n.divideAndRemainder(base)
            sb.append(ALPHABET[r.toInt()])
            n = q
        }
        for (b in bytes) if (b.toInt() == 0) sb.append('1') else break
        return sb.reverse().toString()
    }

    fun decode(text: String): ByteArray {
        var n = BigInteger.ZERO
        for (ch in text) {
            val i = ALPHABET.indexOf(ch)
            require(i >= 0) { "not base58: $text" }
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(i.toLong()))
        }
        val raw = n.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
        val zeros = text.takeWhile { it == '1' }.length
        val body = if (n.signum() == 0) ByteArray(0) else raw
        return ByteArray(zeros) + body
    }
}
