/*
 * Holds every chain's accounts, tokens, NFTs, blocks and pending pool in memory and answers
 * Ethereum JSON-RPC plus extra wallet methods through call. No contract bytecode runs: execute
 * acts only on token transfer, approve and transferFrom, NFT safe transfers, and the router's swap
 * and bridge calls. An unknown call to a known contract succeeds without effect. Gas used is only
 * the intrinsic estimate, and a block takes whatever is applied at once, with no gas limit.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeDecoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionDecoder
import org.web3j.crypto.transaction.type.Transaction1559
import org.web3j.utils.Numeric

/**
 * The EVM chains of the replacement server: balances, nonces, ERC-20 tokens (balances and
 * allowances), NFTs, blocks and transactions per chain id, plus a swap router and a bridge
 * contract. eth_sendRawTransaction decodes and checks the signed transaction (web3j), applies
 * value, token, NFT, swap and bridge transfers, charges gas at the current base fee and mines one
 * block for it. With [pooled] (the server's "evm.block.seconds" setting) a checked transaction
 * waits in its chain's pending pool (history status 1, pending) until [mineBlocks] applies the
 * pool in one block (history status 3 success or 2 failed; receipts 0x1 or 0x0). Accounts seen
 * for the first time get a faucet grant ([FAUCET_WEI] and 100 of each token of the chain), as on
 * a development network.
 */
class EvmState(private val pooled: Boolean = false) {
    val market = Market()
    private val chains = HashMap<Long, Chain>()
    private val names = mutableMapOf<String, String>() // DID name -> address

    class Token(val address: String, val symbol: String, val name: String, val decimals: Int, val logo: String) {
        val balances = HashMap<String, BigInteger>()
        val allowances = HashMap<String, BigInteger>() // "owner:spender"
    }

    class Nft(val contract: String, val tokenId: String, var owner: String, val name: String, val symbol: String,
              val image: String, var balance: Int, val semiFungible: Boolean)

    class Tx(val hash: String, val from: String, val to: String?, val value: BigInteger, val input: String,
             val nonce: Long, val gas: BigInteger, val gasPrice: BigInteger, val maxFee: BigInteger?,
             val maxPriority: BigInteger?, val type: Int, var block: Long = 0, var index: Int = 0,
             var gasUsed: BigInteger = BigInteger.ZERO, var status: Int = 1, val timestamp: Long = System.currentTimeMillis() / 1000)

    class Block(val number: Long, val hash: String, val parent: String, val timestamp: Long,
                val txs: List<String>, val baseFee: BigInteger, val gasUsed: BigInteger)

    class Bridge(val from: String, val fromChain: Long, val fromToken: String, val fromAmount: BigInteger,
                 val fromHash: String, val toChain: Long, val toToken: String, val toAmount: BigInteger,
                 val toHash: String, val createdAt: Long)

    inner class Chain(val id: Long, val name: String) {
        val balances = HashMap<String, BigInteger>()
        val nonces = HashMap<String, Long>()
        val tokens = LinkedHashMap<String, Token>()
        val nfts = mutableListOf<Nft>()
        val txs = LinkedHashMap<String, Tx>()
        val pool = LinkedHashMap<String, Tx>() // pending, by hash
        val blocks = mutableListOf<Block>()
        val bridges = mutableListOf<Bridge>()
        val funded = HashSet<String>()
        var baseFee: BigInteger = GWEI.multiply(BigInteger.TEN)

        init {
            blocks.add(Block(0, keccak("genesis:$id"), "0x" + "0".repeat(64), System.currentTimeMillis() / 1000, emptyList(), baseFee, BigInteger.ZERO))
        }

        fun account(address: String): String {
            val a = address.lowercase()
            // Unlike a real chain, the first sight of an address credits FAUCET_WEI and 100 whole
            // units of each token the chain has. This includes read calls such as eth_getBalance,
            // eth_getTransactionCount and balanceOf, so token total supplies grow as addresses are
            // queried.
            if (funded.add(a)) {
                balances[a] = (balances[a] ?: BigInteger.ZERO).add(FAUCET_WEI)
                for (t in tokens.values) t.balances[a] = (t.balances[a] ?: BigInteger.ZERO).add(BigInteger.TEN.pow(t.decimals + 2))
            }
            return a
        }

        fun balance(address: String): BigInteger = balances[account(address)] ?: BigInteger.ZERO
    }

    init {
        for ((id, name) in listOf(1L to "ethereum", 11155111L to "ethereum", 56L to "bsc", 137L to "polygon")) {
            chains[id] = Chain(id, name)
        }
        for ((id, chain) in chains) {
            val usdt = Token(tokenAddress(id, "USDT"), "USDT", "Tether USD", 6, "https://static.tokenlist.example/icons/usdt.png")
            val usdc = Token(tokenAddress(id, "USDC"), "USDC", "USD Coin", 6, "https://static.tokenlist.example/icons/usdc.svg")
            chain.tokens[usdt.address] = usdt
            chain.tokens[usdc.address] = usdc
            market.setPrice(id, "native", if (chain.name == "bsc") "580" else if (chain.name == "polygon") "0.7" else "3000", "2900")
            market.setPrice(id, usdt.address, "1")
            market.setPrice(id, usdc.address, "1", "0.999")
        }
    }

    /**
     * An unknown chain id is created on demand, empty and named "chain" plus its id, where a real
     * node answers for its one chain only; such a chain has no tokens and no prices set by init.
     */
    fun chain(id: Long): Chain = chains.getOrPut(id) { Chain(id, "chain$id") }

    /**
     * Puts native coins on an account (tests and the demo use it to set up state).
     */
    fun fund(chainId: Long, address: String, wei: BigInteger) {
        val c = chain(chainId)
        val a = c.account(address)
        c.balances[a] = c.balance(a).add(wei)
    }

    fun mintNft(chainId: Long, contract: String, tokenId: String, owner: String, name: String, image: String) {
        val c = chain(chainId)
        c.nfts.add(Nft(contract.lowercase(), tokenId, c.account(owner), name, "PNFT", image, 1, false))
    }

    fun registerName(name: String, address: String) {
        names[name.lowercase()] = address.lowercase()
    }

    fun tokenList(chainName: String, solana: SolanaState): JsonObject {
        val tokens = JsonArray()
        for (c in chains.values.filter { it.name == chainName }) {
            for (t in c.tokens.values) tokens.add(tokenJson(c.id, t))
        }
        if (chainName == "solana") solana.listTokens(tokens)
        return JsonObject().apply {
            addProperty("name", chainName)
            addProperty("logoURI", "https://static.tokenlist.example/icons/$chainName.png")
            addProperty("timestamp", System.currentTimeMillis().toString())
            add("tokens", tokens)
        }
    }

    private fun tokenJson(chainId: Long, t: Token) = JsonObject().apply {
        addProperty("address", t.address)
        addProperty("chainId", chainId)
        addProperty("decimals", t.decimals)
        addProperty("logoURI", t.logo)
        addProperty("name", t.name)
        addProperty("symbol", t.symbol)
    }

    fun call(chainId: Long, method: String, p: JsonArray): JsonElement? {
        val c = chain(chainId)
        // Several answers differ from a node's. eth_getStorageAt gives a zero word for any slot,
        // and eth_getCode gives the same short code for every known contract and empty code
        // otherwise. eth_getBalance ignores the block tag, and eth_getTransactionCount heeds only
        // "pending". "safe", "finalized" and "pending" all mean the last block, and the
        // transaction lookups wrap their object in a second id/jsonrpc/result envelope.
        return when (method) {
            "eth_chainId" -> JsonPrimitive(hex(c.id))
            "net_version" -> JsonPrimitive(c.id.toString())
            "web3_clientVersion" -> JsonPrimitive("stub-server/1.0")
            "web3_sha3" -> JsonPrimitive(Hash.sha3(p[0].asString))
            "eth_protocolVersion" -> JsonPrimitive("0x41")
            "eth_syncing", "eth_mining", "eth_submitWork", "eth_submitHashrate" -> JsonPrimitive(false)
            "eth_getWork" -> throw RpcError(-32601, "no proof of work on this chain")
            "eth_blockNumber" -> JsonPrimitive(hex(c.blocks.last().number))
            "eth_gasPrice" -> JsonPrimitive(hex(c.baseFee.add(PRIORITY[1])))
            "eth_getBalance" -> JsonPrimitive(hex(c.balance(p[0].asString)))
            "eth_getTransactionCount" -> c.account(p[0].asString).let { a ->
                JsonPrimitive(hex((c.nonces[a] ?: 0L) + if (p.size() > 1 && p[1].asString == "pending") c.pool.values.count { it.from == a } else 0))
            }
            "eth_getCode" -> JsonPrimitive(if (isContract(c, p[0].asString)) "0x6080604052" else "0x")
            "eth_getStorageAt" -> JsonPrimitive("0x" + "0".repeat(64))
            "eth_estimateGas" -> JsonPrimitive(hex(estimate(c, p[0].asJsonObject)))
            "eth_call" -> JsonPrimitive(ethCall(c, p[0].asJsonObject))
            "eth_sendRawTransaction" -> JsonPrimitive(sendRaw(c, p[0].asString))
            "eth_getTransactionReceipt" -> c.txs[p[0].asString.lowercase()]?.let { receipt(c, it) }
            "eth_getTransactionByHash" -> nested((c.txs[p[0].asString.lowercase()] ?: c.pool[p[0].asString.lowercase()])?.let { txJson(c, it) })
            "eth_getTransactionByBlockHashAndIndex" -> nested(blockByHash(c, p[0].asString)?.txs?.getOrNull(num(p[1]).toInt())?.let { txJson(c, c.txs[it]!!) })
            "eth_getTransactionByBlockNumberAndIndex" -> nested(blockByNumber(c, p[0].asString)?.txs?.getOrNull(num(p[1]).toInt())?.let { txJson(c, c.txs[it]!!) })
            "eth_getBlockByHash" -> blockByHash(c, p[0].asString)?.let { blockJson(c, it, p[1].asBoolean) }
            "eth_getBlockByNumber" -> blockByNumber(c, p[0].asString)?.let { blockJson(c, it, p.size() > 1 && p[1].asBoolean) }
            "eth_getBlockTransactionCountByHash" -> blockByHash(c, p[0].asString)?.let { JsonPrimitive(hex(it.txs.size.toLong())) }
            "eth_getBlockTransactionCountByNumber" -> blockByNumber(c, p[0].asString)?.let { JsonPrimitive(hex(it.txs.size.toLong())) }
            "eth_getUncleCountByBlockHash", "eth_getUncleCountByBlockNumber" -> JsonPrimitive("0x0")
            "eth_getUncleByBlockHashAndIndex", "eth_getUncleByBlockNumberAndIndex" -> JsonNull.INSTANCE
            "particle_abi_encodeFunctionCall" -> JsonPrimitive(encodeCall(p))
            "particle_getPrice" -> market.priceResult(c.id, p[0].asJsonArray, p[1].asJsonArray)
            "particle_getTokensAndNFTs" -> tokensAndNfts(c, p[0].asString, if (p.size() > 1) p[1].asJsonArray else JsonArray())
            "particle_getTokensByTokenAddresses" -> tokensByAddresses(c, p[0].asString, p[1].asJsonArray)
            "particle_getTransactionsByAddress" -> history(c, p[0].asString)
            "particle_suggestedGasFees" -> gasFees(c)
            "particle_swap_getQuote" -> swapQuote(c, p[0].asString, p[1].asJsonObject, false)
            "particle_swap_getSwap" -> swapQuote(c, p[0].asString, p[1].asJsonObject, true)
            "particle_swap_checkApprove", "particle_bridge_checkApprove" -> checkApprove(c, p[0].asString, p[1].asJsonObject, method)
            "particle_swap_createOrder" -> createOrder(c, p[0].asString, p[1].asJsonObject)
            "particle_swap_submitOrder" -> submitOrder(c, p[0].asString, p[1].asJsonObject)
            "particle_bridge_getTokens" -> JsonArray().apply { c.tokens.values.forEach { add(tokenJson(c.id, it)) } }
            "particle_bridge_getQuote" -> bridgeQuote(c, p[0].asString, p[1].asJsonObject)
            "particle_bridge_history" -> bridgeHistory(p[0].asString)
            "particle_bridge_status" -> bridgeStatus(p[0].asString)
            "particle_deserializeTransaction" -> deserialize(c, p[0].asString, p[1].asString)
            "particle_deserializeTypedData" -> deserializeTypedData(p[0].asString)
            "particle_did_getAddress" -> JsonPrimitive(names[p[0].asString.lowercase()] ?: throw RpcError(-32602, "unknown name"))
            "particle_did_getDID" -> JsonArray().apply { names.filterValues { it == p[0].asString.lowercase() }.keys.forEach { add(it) } }
            else -> throw RpcError(-32601, "method $method not found")
        }
    }

    // ---- transactions ----

    private fun sendRaw(c: Chain, raw: String): String {
        val decoded = TransactionDecoder.decode(raw)
        val signed = decoded as? SignedRawTransaction ?: throw RpcError(-32000, "transaction is not signed")
        val from = c.account(signed.from)
        val txChain = (decoded.transaction as? Transaction1559)?.chainId ?: signed.chainId
        if (txChain != null && txChain != c.id) throw RpcError(-32000, "invalid chain id $txChain")
        val nonce = decoded.nonce.toLong()
        val pending = c.pool.values.filter { it.from == from }
        val expected = (c.nonces[from] ?: 0L) + pending.size
        // A nonce above the expected one is rejected, where a real node would queue it; a nonce
        // equal to a pooled one passes here only to be checked as a replacement below.
        if (nonce != expected && pending.none { it.nonce == nonce }) throw RpcError(-32000, "nonce ${if (nonce < expected) "too low" else "too high"}: expected $expected")
        val t1559 = decoded.transaction as? Transaction1559
        val price = if (t1559 != null) t1559.maxFeePerGas.min(c.baseFee.add(t1559.maxPriorityFeePerGas)) else decoded.gasPrice
        if (price < c.baseFee) throw RpcError(-32000, "fee below base fee")
        val to = decoded.to?.takeIf { it.isNotEmpty() && it != "0x" }?.lowercase()
        val data = decoded.data?.let { Numeric.prependHexPrefix(it) } ?: "0x"
        val cost = decoded.value.add(decoded.gasLimit.multiply(price))
        if (c.balance(from) < cost) throw RpcError(-32000, "insufficient funds for gas * price + value")
        val hash = Hash.sha3(raw).lowercase()
        val tx = Tx(hash, from, to, decoded.value, data, nonce, decoded.gasLimit, price, t1559?.maxFeePerGas,
            t1559?.maxPriorityFeePerGas, if (t1559 != null) 2 else 0)
        // A real node rejects a gas limit below the intrinsic gas; here such a transaction is
        // accepted and charged min(intrinsic, gasLimit), with no execution gas on top.
        tx.gasUsed = BigInteger.valueOf(intrinsic(data)).min(decoded.gasLimit)
        if (!pooled) {
            applyTx(c, tx)
            mine(c, listOf(tx))
            return hash
        }
        // Replacement rule: the new transaction must pay more per gas than the pooled one at the
        // current base fee (min(maxFee, baseFee + tip), or gasPrice), i.e. a higher effective tip.
        pending.find { it.nonce == nonce }?.let { old ->
            if (price <= (old.maxFee?.min(c.baseFee.add(old.maxPriority)) ?: old.gasPrice)) throw RpcError(-32000, "replacement transaction underpriced")
            // Only a higher price is needed, with no minimum percentage bump as common node pools
            // ask, and the replaced transaction leaves no trace in history.
            c.pool.remove(old.hash)
        }
        c.pool[hash] = tx
        return hash
    }

    private fun applyTx(c: Chain, tx: Tx) {
        c.nonces[tx.from] = tx.nonce + 1
        // The whole gas fee leaves the sender and reaches no one, because no miner account is
        // paid, unlike a real chain, where the priority tip goes to the block's fee recipient.
        c.balances[tx.from] = c.balance(tx.from).subtract(tx.gasUsed.multiply(tx.gasPrice))
        tx.status = if (execute(c, tx)) 1 else 0
    }

    /**
     * One block on each chain with pending transactions: applies the pool in nonce order, as
     * eth_sendRawTransaction applies a transaction without the pool. The server's timer calls it.
     */
    fun mineBlocks() {
        for (c in chains.values) {
            if (c.pool.isEmpty()) continue
            // Every pooled transaction goes into this one block however much gas it uses, ordered
            // by nonce alone across all senders, though blocks report a 30 000 000 gas limit.
            val txs = c.pool.values.sortedBy { it.nonce }
            c.pool.clear()
            txs.forEach { applyTx(c, it) }
            mine(c, txs)
        }
    }

    /**
     * Runs one call from [from] without a signed transaction (the AA replacement, AaState, applies
     * the calls of a user operation so): nonce, value, token and NFT transfers as for
     * eth_sendRawTransaction, no gas (the paymaster of the user operation charges its fee).
     * Returns the transaction hash and whether the call succeeded.
     */
    fun applyCall(chainId: Long, from: String, to: String?, value: BigInteger, data: String, seed: String): Pair<String, Boolean> {
        val c = chain(chainId)
        val sender = c.account(from)
        val nonce = c.nonces[sender] ?: 0L
        // A Keccak hash of text, not of any signed transaction bytes, unlike a real transaction
        // hash.
        val hash = keccak("aa:$chainId:$sender:$nonce:$seed")
        val tx = Tx(hash, sender, to?.lowercase(), value, data, nonce, BigInteger.valueOf(intrinsic(data)), c.baseFee, null, null, 2)
        tx.gasUsed = tx.gas
        c.nonces[sender] = nonce + 1
        tx.status = if (execute(c, tx)) 1 else 0
        mine(c, listOf(tx))
        return hash to (tx.status == 1)
    }

    /**
     * Applies the transfer; false (reverted) leaves balances as they were, apart from gas.
     */
    private fun execute(c: Chain, tx: Tx): Boolean {
        // A transaction without a recipient fails, so contract creation never succeeds, where a
        // real chain would deploy the code.
        val to = tx.to ?: return false
        if (c.balance(tx.from) < tx.value) return false
        val args = tx.input.removePrefix("0x")
        val selector = args.take(8)
        fun word(i: Int) = BigInteger(args.substring(8 + 64 * i, 8 + 64 * (i + 1)), 16)
        fun addr(i: Int) = "0x" + args.substring(8 + 64 * i + 24, 8 + 64 * (i + 1))
        val token = c.tokens[to]
        try {
            when {
                to == ROUTER && selector == SWAP -> {
                    val fromToken = addr(0); val toToken = addr(1); val amountIn = word(2); val amountOut = word(3)
                    if (!take(c, tx.from, fromToken, amountIn, tx.value, ROUTER)) return false
                    give(c, tx.from, toToken, amountOut)
                }
                to == BRIDGE && selector == BRIDGE_CALL -> {
                    val fromToken = addr(0); val toChainId = word(1).toLong(); val toToken = addr(2)
                    val amountIn = word(3); val amountOut = word(4)
                    if (!take(c, tx.from, fromToken, amountIn, tx.value, BRIDGE)) return false
                    val target = chain(toChainId)
                    give(target, tx.from, toToken, amountOut)
                    val toHash = keccak("bridge:${tx.hash}")
                    c.bridges.add(Bridge(tx.from, c.id, fromToken, amountIn, tx.hash, toChainId, toToken, amountOut, toHash, System.currentTimeMillis()))
                }
                token != null && selector == "a9059cbb" -> return moveToken(token, tx.from, addr(0), word(1))
                token != null && selector == "095ea7b3" -> token.allowances["${tx.from}:${addr(0)}"] = word(1)
                token != null && selector == "23b872dd" -> {
                    val key = "${addr(0)}:${tx.from}"
                    val allowed = token.allowances[key] ?: BigInteger.ZERO
                    if (allowed < word(2) || !moveToken(token, addr(0), addr(1), word(2))) return false
                    token.allowances[key] = allowed.subtract(word(2))
                }
                // Only the current owner may send the NFT here, while real ERC-721 and ERC-1155
                // transfers also accept an approved operator. The ERC-1155 amount is ignored, so
                // the whole entry changes owner.
                selector == "42842e0e" || selector == "f242432a" -> {
                    val nft = c.nfts.find { it.contract == to && BigInteger(it.tokenId) == word(2) && it.owner == addr(0) }
                    if (nft == null || addr(0) != tx.from) return false
                    nft.owner = c.account(addr(1))
                }
                // Data sent to an address with no known contract reverts, while on a real chain a
                // call with data to an address without code succeeds.
                tx.input != "0x" && !isContract(c, to) -> return false
                else -> {}
            }
        } catch (e: StringIndexOutOfBoundsException) {
            return false
        }
        c.balances[tx.from] = c.balance(tx.from).subtract(tx.value)
        val receiver = c.account(to)
        if (receiver != ROUTER && receiver != BRIDGE) c.balances[receiver] = c.balance(receiver).add(tx.value)
        return true
    }

    private fun take(c: Chain, owner: String, token: String, amount: BigInteger, value: BigInteger, spender: String): Boolean {
        if (isNative(token)) return value >= amount
        val t = c.tokens[token] ?: return false
        val key = "$owner:$spender"
        val allowed = t.allowances[key] ?: BigInteger.ZERO
        if (allowed < amount || (t.balances[owner] ?: BigInteger.ZERO) < amount) return false
        t.allowances[key] = allowed.subtract(amount)
        t.balances[owner] = t.balances[owner]!!.subtract(amount)
        return true
    }

    private fun give(c: Chain, owner: String, token: String, amount: BigInteger) {
        val a = c.account(owner)
        if (isNative(token)) c.balances[a] = c.balance(a).add(amount)
        else c.tokens[token]?.let { it.balances[a] = (it.balances[a] ?: BigInteger.ZERO).add(amount) }
    }

    private fun moveToken(t: Token, from: String, to: String, amount: BigInteger): Boolean {
        val have = t.balances[from] ?: BigInteger.ZERO
        if (have < amount) return false
        t.balances[from] = have.subtract(amount)
        t.balances[to.lowercase()] = (t.balances[to.lowercase()] ?: BigInteger.ZERO).add(amount)
        return true
    }

    private fun mine(c: Chain, txs: List<Tx>) {
        val parent = c.blocks.last()
        val number = parent.number + 1
        txs.forEachIndexed { i, tx -> tx.block = number; tx.index = i; c.txs[tx.hash] = tx }
        val gasUsed = txs.fold(BigInteger.ZERO) { sum, tx -> sum.add(tx.gasUsed) }
        c.blocks.add(Block(number, keccak("${c.id}:$number:${txs.joinToString(",") { it.hash }}"), parent.hash, System.currentTimeMillis() / 1000,
            txs.map { it.hash }, c.baseFee, gasUsed))
        // EIP-1559 style: blocks under the 15M gas target lower the base fee by up to 1/8, floor 1 gwei.
        val target = BigInteger.valueOf(15_000_000)
        // The same formula raises the fee when a block is over target, by more than 1/8 once a
        // block passes 30M gas, which EIP-1559 rules out through the block gas limit; EIP-1559 has
        // no 1 gwei floor.
        val next = c.baseFee.add(c.baseFee.multiply(gasUsed.subtract(target)).divide(target).divide(BigInteger.valueOf(8)))
        c.baseFee = next.max(GWEI)
    }

    /**
     * Unlike the protocol's intrinsic gas, any non-empty data adds a flat 30 000 on top of 21 000
     * and the 4 or 16 per byte.
     */
    private fun intrinsic(data: String): Long {
        val bytes = Numeric.hexStringToByteArray(data)
        return 21000L + bytes.sumOf { (if (it.toInt() == 0) 4 else 16).toLong() } + (if (bytes.isEmpty()) 0 else 30000)
    }

    private fun estimate(c: Chain, call: JsonObject): Long {
        val data = call.get("data")?.takeUnless { it.isJsonNull }?.asString ?: call.get("input")?.asString ?: "0x"
        return intrinsic(data)
    }

    private fun isContract(c: Chain, address: String) =
        address.lowercase().let { c.tokens.containsKey(it) || it == ROUTER || it == BRIDGE || c.nfts.any { n -> n.contract == it } }

    private fun isNative(token: String) = token.equals(NATIVE, true) || token == "native" || token.equals("0x0000000000000000000000000000000000000000", true)

    // ---- reads ----

    private fun ethCall(c: Chain, call: JsonObject): String {
        // Answers only a fixed set of token and NFT views chosen by selector; any other call
        // reverts with code 3 instead of running code, and the from field and block tag are
        // ignored.
        val to = call.get("to").asString.lowercase()
        val args = (call.get("data") ?: call.get("input")).asString.removePrefix("0x")
        val token = c.tokens[to]
        fun addr(i: Int) = "0x" + args.substring(8 + 64 * i + 24, 8 + 64 * (i + 1))
        val out: Type<*> = when (args.take(8)) {
            "70a08231" -> Uint256(if (token != null) token.balances[c.account(addr(0))] ?: BigInteger.ZERO
                else BigInteger.valueOf(c.nfts.count { it.contract == to && it.owner == addr(0) }.toLong()))
            "313ce567" -> Uint8(BigInteger.valueOf((token ?: throw RpcError(3, "execution reverted")).decimals.toLong()))
            "95d89b41" -> Utf8String((token ?: throw RpcError(3, "execution reverted")).symbol)
            "06fdde03" -> Utf8String((token ?: throw RpcError(3, "execution reverted")).name)
            "18160ddd" -> Uint256((token ?: throw RpcError(3, "execution reverted")).balances.values.fold(BigInteger.ZERO, BigInteger::add))
            "dd62ed3e" -> Uint256(token?.allowances?.get("${addr(0)}:${addr(1)}") ?: BigInteger.ZERO)
            "6352211e" -> Address(c.nfts.find { it.contract == to && BigInteger(it.tokenId) == BigInteger(args.substring(8, 72), 16) }?.owner
                ?: throw RpcError(3, "execution reverted"))
            else -> throw RpcError(3, "execution reverted")
        }
        return "0x" + FunctionEncoder.encodeConstructor(listOf(out))
    }

    /**
     * particle_abi_encodeFunctionCall [contract, method, params(, abiJson)].
     */
    private fun encodeCall(p: JsonArray): String {
        val method = p[1].asString
        val params = p[2].asJsonArray.map { if (it.isJsonNull) "0x" else it.asString }
        val (name, types) = when (method) {
            "erc20_transfer" -> "transfer" to listOf("address", "uint256")
            "erc20_transferFrom" -> "transferFrom" to listOf("address", "address", "uint256")
            "erc20_approve" -> "approve" to listOf("address", "uint256")
            "erc721_safeTransferFrom" -> "safeTransferFrom" to listOf("address", "address", "uint256")
            "erc1155_safeTransferFrom" -> "safeTransferFrom" to listOf("address", "address", "uint256", "uint256", "bytes")
            else -> {
                val fn = method.removePrefix("custom_")
                val abi = if (p.size() > 3) JsonParser.parseString(p[3].asString).asJsonArray else KNOWN_ABI
                val entry = abi.map { it.asJsonObject }.firstOrNull {
                    it.get("name")?.asString == fn && (it.get("inputs")?.asJsonArray?.size() ?: 0) == params.size
                } ?: throw RpcError(-32602, "function $fn not in the ABI")
                fn to entry.getAsJsonArray("inputs").map { it.asJsonObject.get("type").asString }
            }
        }
        val values = types.mapIndexed { i, type ->
            val v: Any = when {
                type.startsWith("uint") || type.startsWith("int") -> Numeric.decodeQuantity(params[i].let { s -> if (s.startsWith("0x")) s else "0x" + BigInteger(s).toString(16) })
                type == "bool" -> params[i].toBoolean()
                type.startsWith("bytes") -> Numeric.hexStringToByteArray(params[i])
                else -> params[i]
            }
            TypeDecoder.instantiateType(type, v)
        }
        return FunctionEncoder.encode(Function(name, values, emptyList()))
    }

    private fun tokensAndNfts(c: Chain, owner: String, extra: JsonArray): JsonObject {
        val a = c.account(owner)
        val wanted = extra.map { it.asString.lowercase() }.toSet()
        val tokens = JsonArray()
        for (t in c.tokens.values) {
            val amount = t.balances[a] ?: BigInteger.ZERO
            if (amount.signum() == 0 && t.address !in wanted) continue
            tokens.add(JsonObject().apply {
                addProperty("address", t.address); addProperty("mint", ""); addProperty("amount", amount)
                addProperty("decimals", t.decimals); addProperty("symbol", t.symbol); addProperty("name", t.name)
                addProperty("image", t.logo)
            })
        }
        val nfts = JsonArray()
        for (n in c.nfts.filter { it.owner == a }) nfts.add(JsonObject().apply {
            addProperty("address", n.contract); addProperty("mint", n.contract); addProperty("symbol", n.symbol)
            addProperty("name", n.name); addProperty("image", n.image); addProperty("tokenId", n.tokenId)
            addProperty("tokenBalance", n.balance); addProperty("isSemiFungible", n.semiFungible); addProperty("isScam", false)
            add("data", JsonObject().apply {
                addProperty("name", n.name); addProperty("description", "${n.name} #${n.tokenId}"); addProperty("image", n.image)
                addProperty("owner", n.owner); addProperty("external_url", ""); addProperty("external_link", "")
            })
        })
        return JsonObject().apply {
            addProperty("lamports", 0); addProperty("native", c.balance(a)); add("tokens", tokens); add("nfts", nfts)
        }
    }

    private fun tokensByAddresses(c: Chain, owner: String, list: JsonArray): JsonArray {
        val a = c.account(owner)
        return JsonArray().apply {
            for (e in list) {
                val t = c.tokens[e.asString.lowercase()] ?: continue
                add(JsonObject().apply {
                    addProperty("address", t.address); addProperty("amount", (t.balances[a] ?: BigInteger.ZERO).toString())
                    addProperty("decimals", t.decimals); addProperty("image", t.logo); addProperty("name", t.name)
                    addProperty("symbol", t.symbol)
                })
            }
        }
    }

    private fun history(c: Chain, owner: String): JsonArray {
        val a = owner.lowercase()
        return JsonArray().apply {
            for (tx in (c.txs.values + c.pool.values).reversed()) {
                val tokenTo = if (c.tokens.containsKey(tx.to) && tx.input.startsWith("0xa9059cbb")) "0x" + tx.input.substring(34, 74) else null
                if (tx.from != a && tx.to != a && tokenTo != a) continue
                add(JsonObject().apply {
                    addProperty("from", tx.from); addProperty("to", tx.to); addProperty("hash", tx.hash)
                    addProperty("value", hex(tx.value)); addProperty("data", tx.input); addProperty("gasLimit", hex(tx.gas))
                    addProperty("gasSpent", hex(tx.gasUsed)); addProperty("gasPrice", hex(tx.gasPrice))
                    addProperty("fees", tx.gasUsed.multiply(tx.gasPrice).toString()); addProperty("type", tx.type)
                    addProperty("nonce", hex(tx.nonce)); addProperty("maxPriorityFeePerGas", tx.maxPriority?.let { hex(it) })
                    addProperty("maxFeePerGas", tx.maxFee?.let { hex(it) }); addProperty("timestamp", tx.timestamp)
                    addProperty("status", if (c.pool.containsKey(tx.hash)) 1 else if (tx.status == 1) 3 else 2) // pending, success, failed
                    add("deserializedData", JsonNull.INSTANCE)
                })
            }
        }
    }

    private fun gasFees(c: Chain): JsonObject {
        val base = gwei(c.baseFee)
        fun tier(i: Int, min: Int, max: Int) = JsonObject().apply {
            addProperty("maxPriorityFeePerGas", gwei(PRIORITY[i]))
            addProperty("maxFeePerGas", gwei(c.baseFee.multiply(BigInteger.TWO).add(PRIORITY[i])))
            addProperty("minWaitTime", min); addProperty("maxWaitTime", max)
        }
        return JsonObject().apply {
            add("low", tier(0, 30000, 60000)); add("medium", tier(1, 15000, 45000)); add("high", tier(2, 15000, 30000))
            addProperty("baseFee", base)
        }
    }

    // ---- what a transaction would do (shown before signing) ----

    /**
     * particle_deserializeTransaction [from, unsigned RLP hex]: its kind, the called function and the
     * balance changes it would make.
     */
    private fun deserialize(c: Chain, from: String, rawHex: String): JsonObject {
        val tx = TransactionDecoder.decode(rawHex)
        val to = tx.to?.lowercase() ?: ""
        val data = Numeric.prependHexPrefix(tx.data ?: "").let { if (it == "0x") "0x" else it }
        val args = data.removePrefix("0x")
        fun word(i: Int) = BigInteger(args.substring(8 + 64 * i, 8 + 64 * (i + 1)), 16)
        fun addr(i: Int) = "0x" + args.substring(8 + 64 * i + 24, 8 + 64 * (i + 1))
        fun param(name: String, type: String, value: String) = JsonObject().apply {
            addProperty("name", name); addProperty("type", type); addProperty("value", value)
        }
        val natives = JsonArray(); val tokens = JsonArray(); val nfts = JsonArray()
        val params = JsonArray()
        val token = c.tokens[to]
        val selector = args.take(8)
        val (type, function) = when {
            args.isEmpty() -> "native_transfer" to null
            token != null && selector == "a9059cbb" -> {
                params.add(param("to", "address", addr(0))); params.add(param("amount", "uint256", word(1).toString()))
                tokens.add(tokenChange(token, from, addr(0), word(1)))
                "erc20_transfer" to "transfer"
            }
            token != null && selector == "23b872dd" -> {
                params.add(param("from", "address", addr(0))); params.add(param("to", "address", addr(1)))
                params.add(param("amount", "uint256", word(2).toString()))
                tokens.add(tokenChange(token, addr(0), addr(1), word(2)))
                "erc20_transfer" to "transferFrom"
            }
            token != null && selector == "095ea7b3" -> {
                params.add(param("spender", "address", addr(0))); params.add(param("amount", "uint256", word(1).toString()))
                "erc_20_approve" to "approve"
            }
            selector == "42842e0e" || selector == "f242432a" -> {
                params.add(param("from", "address", addr(0))); params.add(param("to", "address", addr(1)))
                params.add(param("tokenId", "uint256", word(2).toString()))
                val nft = c.nfts.find { it.contract == to && BigInteger(it.tokenId) == word(2) }
                nfts.add(JsonObject().apply {
                    addProperty("address", to); addProperty("amountChange", if (selector == "f242432a") "-${word(3)}" else "-1")
                    addProperty("fromAddress", addr(0)); addProperty("tokenId", word(2).toString())
                    addProperty("name", nft?.name ?: ""); addProperty("symbol", nft?.symbol ?: ""); addProperty("image", nft?.image ?: "")
                })
                (if (selector == "f242432a") "erc1155_transfer" else "erc721_transfer") to "safeTransferFrom"
            }
            to == ROUTER && selector == SWAP -> "1inch_swap" to "swap"
            else -> "other" to null
        }
        if (tx.value.signum() > 0) {
            natives.add(JsonObject().apply { addProperty("address", from.lowercase()); addProperty("nativeChange", "-${tx.value}"); addProperty("fromAddress", from.lowercase()) })
            natives.add(JsonObject().apply { addProperty("address", to); addProperty("nativeChange", tx.value.toString()); addProperty("fromAddress", from.lowercase()) })
        }
        return JsonObject().apply {
            addProperty("type", type)
            add("estimatedChanges", JsonObject().apply { add("natives", natives); add("tokens", tokens); add("nfts", nfts) })
            add("data", JsonObject().apply {
                addProperty("from", from.lowercase()); addProperty("to", to); addProperty("value", hex(tx.value)); addProperty("data", data)
                add("function", function?.let { JsonObject().apply { addProperty("name", it); add("params", params) } } ?: JsonNull.INSTANCE)
            })
        }
    }

    private fun tokenChange(t: Token, from: String, to: String, amount: BigInteger) = JsonObject().apply {
        addProperty("address", t.address); addProperty("amountChange", "-$amount"); addProperty("decimals", t.decimals)
        addProperty("symbol", t.symbol); addProperty("name", t.name); addProperty("image", t.logo)
        addProperty("fromAddress", from.lowercase()); addProperty("toAddress", to.lowercase())
    }

    /**
     * particle_deserializeTypedData [typed data JSON]: a Seaport order is a listing of its offers.
     */
    private fun deserializeTypedData(json: String): JsonObject {
        val typed = JsonParser.parseString(json).asJsonObject
        val message = typed.getAsJsonObject("message") ?: JsonObject()
        val seaport = typed.getAsJsonObject("domain")?.get("name")?.asString == "Seaport" && message.has("offer")
        return JsonObject().apply {
            addProperty("type", if (seaport) "seaport_nft_listing" else "other")
            add("data", if (!seaport) message else JsonObject().apply {
                add("offer", JsonArray().apply {
                    message.getAsJsonArray("offer").forEach { o ->
                        val offer = o.asJsonObject
                        add(JsonObject().apply {
                            addProperty("amount", offer.get("startAmount")?.asString?.toIntOrNull() ?: 1)
                            addProperty("name", "NFT #" + (offer.get("identifierOrCriteria")?.asString ?: ""))
                        })
                    }
                })
            })
        }
    }

    // ---- swap and bridge ----

    private fun decimalsOf(c: Chain, token: String) = if (isNative(token)) 18 else (c.tokens[token.lowercase()]?.decimals ?: throw RpcError(-32602, "unknown token $token"))

    private fun priceKey(token: String) = if (isNative(token)) "native" else token.lowercase()

    private fun tokenInfo(c: Chain, token: String) = JsonObject().apply {
        val t = c.tokens[token.lowercase()]
        addProperty("address", if (isNative(token)) NATIVE else token.lowercase()); addProperty("chainId", c.id)
        addProperty("decimals", decimalsOf(c, token)); addProperty("logoURI", t?.logo ?: "")
        addProperty("name", t?.name ?: "Native"); addProperty("symbol", t?.symbol ?: "NATIVE")
    }

    private fun swapQuote(c: Chain, owner: String, o: JsonObject, withTx: Boolean): JsonObject {
        val from = o.get("fromTokenAddress").asString; val to = o.get("toTokenAddress").asString
        val amount = BigInteger(o.get("amount").asString)
        val out = market.convert(c.id, priceKey(from), decimalsOf(c, from), amount, c.id, priceKey(to), decimalsOf(c, to))
            .multiply(BigInteger.valueOf(997)).divide(BigInteger.valueOf(1000)) // 0.3 % pool fee
        return JsonObject().apply {
            add("fromToken", tokenInfo(c, from)); addProperty("fromTokenAmount", amount.toString())
            add("toToken", tokenInfo(c, to)); addProperty("toTokenAmount", out.toString())
            addProperty("provider", o.get("provider")?.asString ?: "1inch")
            addProperty("estimatedGas", hex(intrinsic(swapData(from, to, amount, out))))
            if (withTx) add("tx", JsonObject().apply {
                addProperty("to", ROUTER); addProperty("data", swapData(from, to, amount, out))
                addProperty("value", hex(if (isNative(from)) amount else BigInteger.ZERO))
            })
        }
    }

    private fun swapData(from: String, to: String, amountIn: BigInteger, out: BigInteger) =
        "0x" + SWAP + FunctionEncoder.encodeConstructor(listOf(Address(norm(from)), Address(norm(to)), Uint256(amountIn), Uint256(out)))

    private fun norm(token: String) = if (isNative(token)) NATIVE else token.lowercase()

    private fun checkApprove(c: Chain, owner: String, o: JsonObject, method: String): JsonObject {
        val token = o.get("tokenAddress").asString
        val amount = BigInteger(o.get("amount").asString)
        val spender = if (method.contains("bridge")) BRIDGE else ROUTER
        val allowed = isNative(token) || (c.tokens[token.lowercase()]?.allowances?.get("${c.account(owner)}:$spender") ?: BigInteger.ZERO) >= amount
        return JsonObject().apply {
            addProperty("approved", allowed)
            addProperty("provider", o.get("provider")?.asString ?: "1inch")
            if (!allowed) add("tx", JsonObject().apply {
                addProperty("to", token.lowercase()); addProperty("value", "0x0")
                addProperty("data", FunctionEncoder.encode(Function("approve", listOf(Address(spender), Uint256(amount)), emptyList())))
            })
        }
    }

    private val orders = HashMap<String, JsonObject>()

    /**
     * particle_swap_createOrder: a gasless order at the current quote. Its `typedData` (EIP-712) is
     * what the maker signs; `orderInfo` goes back with the signature to particle_swap_submitOrder.
     */
    private fun createOrder(c: Chain, owner: String, o: JsonObject): JsonObject {
        val from = o.get("fromTokenAddress").asString; val to = o.get("toTokenAddress").asString
        if (isNative(from)) throw RpcError(-32602, "an order can't sell the native coin")
        val quote = swapQuote(c, owner, o, false)
        val maker = c.account(owner)
        val id = keccak("order:${c.id}:$maker:${orders.size}:${System.nanoTime()}")
        val info = JsonObject().apply {
            addProperty("id", id); addProperty("maker", maker); addProperty("fromTokenAddress", norm(from)); addProperty("toTokenAddress", norm(to))
            addProperty("fromTokenAmount", quote.get("fromTokenAmount").asString); addProperty("toTokenAmount", quote.get("toTokenAmount").asString)
        }
        val typedData = JsonParser.parseString("""{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"version","type":"string"},
            {"name":"chainId","type":"uint256"},{"name":"verifyingContract","type":"address"}],"Order":[{"name":"salt","type":"uint256"},
            {"name":"maker","type":"address"},{"name":"makerAsset","type":"address"},{"name":"takerAsset","type":"address"},
            {"name":"makingAmount","type":"uint256"},{"name":"takingAmount","type":"uint256"}]},"primaryType":"Order",
            "domain":{"name":"Swap Order","version":"1","chainId":${c.id},"verifyingContract":"$ROUTER"},
            "message":{"salt":"$id","maker":"$maker","makerAsset":"${norm(from)}","takerAsset":"${norm(to)}",
            "makingAmount":"${info.get("fromTokenAmount").asString}","takingAmount":"${info.get("toTokenAmount").asString}"}}""").asJsonObject
        val order = JsonObject().apply {
            addProperty("id", id); addProperty("maker", maker); addProperty("status", "created")
            add("typedData", typedData); add("orderInfo", info)
        }
        orders[id] = order
        return JsonObject().apply {
            add("order", order); addProperty("fromTokenAmount", quote.get("fromTokenAmount").asString)
            addProperty("toTokenAmount", quote.get("toTokenAmount").asString); addProperty("provider", "particle")
        }
    }

    /**
     * particle_swap_submitOrder [maker, orderInfo + "signature"]: checks that the maker signed the
     * order's typed data, then fills it at once: the router takes the maker's tokens (allowance)
     * and pays out the quoted amount, as one mined transaction.
     */
    private fun submitOrder(c: Chain, owner: String, order: JsonObject): JsonElement {
        val id = order.get("order")?.asJsonObject?.get("id")?.asString ?: order.get("id")?.asString
        val stored = orders[id] ?: throw RpcError(-32602, "unknown order")
        if (stored.get("maker").asString != owner.lowercase()) throw RpcError(-32602, "order of another maker")
        if (stored.get("status").asString != "created") throw RpcError(-32602, "order already ${stored.get("status").asString}")
        val signature = Numeric.hexStringToByteArray(order.get("signature")?.asString ?: throw RpcError(-32602, "order not signed"))
        if (signature.size != 65) throw RpcError(-32602, "bad signature")
        val v = signature[64].let { if (it < 27) (it + 27).toByte() else it }
        val hash = StructuredDataEncoder(stored.get("typedData").toString()).hashStructuredData()
        val signer = try {
            "0x" + Keys.getAddress(Sign.signedMessageHashToKey(hash, Sign.SignatureData(v, signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))))
        } catch (e: java.security.SignatureException) { "" }
        if (signer != owner.lowercase()) throw RpcError(-32602, "signature is not the maker's")
        val info = stored.getAsJsonObject("orderInfo")
        val data = swapData(info.get("fromTokenAddress").asString, info.get("toTokenAddress").asString,
            BigInteger(info.get("fromTokenAmount").asString), BigInteger(info.get("toTokenAmount").asString))
        val (txHash, filled) = applyCall(c.id, owner, ROUTER, BigInteger.ZERO, data, id!!)
        if (!filled) throw RpcError(-32000, "order can't be filled: allowance or balance too low")
        stored.addProperty("status", "filled"); stored.addProperty("txHash", txHash)
        return stored
    }

    private fun bridgeQuote(c: Chain, owner: String, o: JsonObject): JsonObject {
        val toChain = chain(o.get("toChainId").asLong)
        val from = o.get("fromTokenAddress").asString; val to = o.get("toTokenAddress").asString
        val amount = BigInteger(o.get("amount").asString)
        val out = market.convert(c.id, priceKey(from), decimalsOf(c, from), amount, toChain.id, priceKey(to), decimalsOf(toChain, to))
            .multiply(BigInteger.valueOf(995)).divide(BigInteger.valueOf(1000)) // 0.5 % bridge fee
        val data = "0x" + BRIDGE_CALL + FunctionEncoder.encodeConstructor(listOf(Address(norm(from)), Uint256(toChain.id), Address(norm(to)), Uint256(amount), Uint256(out)))
        return JsonObject().apply {
            addProperty("fromChainId", c.id); add("fromToken", tokenInfo(c, from)); addProperty("fromTokenAmount", amount.toString())
            add("toToken", tokenInfo(toChain, to)); addProperty("toTokenAmount", out.toString())
            addProperty("estimatedGas", hex(intrinsic(data)))
            add("tx", JsonObject().apply {
                addProperty("to", BRIDGE); addProperty("data", data)
                addProperty("value", hex(if (isNative(from)) amount else BigInteger.ZERO))
            })
        }
    }

    private fun bridgeHistory(owner: String): JsonArray = JsonArray().apply {
        for (b in chains.values.flatMap { it.bridges }.filter { it.from == owner.lowercase() }.sortedByDescending { it.createdAt }) {
            add(bridgeJson(b))
        }
    }

    private fun bridgeStatus(hash: String): JsonElement =
        chains.values.flatMap { it.bridges }.find { it.fromHash == hash.lowercase() }?.let { bridgeJson(it) }
            ?: throw RpcError(-32602, "unknown bridge transaction")

    private fun bridgeJson(b: Bridge) = JsonObject().apply {
        addProperty("createdAt", b.createdAt); addProperty("updatedAt", b.createdAt)
        addProperty("fromAddress", b.from); addProperty("fromChainId", b.fromChain); add("fromToken", tokenInfo(chain(b.fromChain), b.fromToken))
        addProperty("fromTokenAddress", b.fromToken); addProperty("fromTokenAmount", b.fromAmount.toString())
        addProperty("fromTransactionHash", b.fromHash); addProperty("status", "DONE"); addProperty("toAddress", b.from)
        addProperty("toChainId", b.toChain); add("toToken", tokenInfo(chain(b.toChain), b.toToken)); addProperty("toTokenAddress", b.toToken)
        addProperty("toTokenAmount", b.toAmount.toString()); addProperty("toTransactionHash", b.toHash)
    }

    // ---- blocks and JSON shapes ----

    private fun blockByNumber(c: Chain, tag: String): Block? = when (tag) {
        "latest", "pending", "safe", "finalized" -> c.blocks.last()
        "earliest" -> c.blocks.first()
        else -> c.blocks.getOrNull(Numeric.decodeQuantity(tag).toInt())
    }

    private fun blockByHash(c: Chain, hash: String) = c.blocks.find { it.hash == hash.lowercase() }

    /**
     * Gas limit, difficulty, size and the roots are fixed or hashed from text rather than computed
     * from the block's contents as on a real chain.
     */
    private fun blockJson(c: Chain, b: Block, full: Boolean) = JsonObject().apply {
        addProperty("number", hex(b.number)); addProperty("hash", b.hash); addProperty("parentHash", b.parent)
        addProperty("timestamp", hex(b.timestamp)); addProperty("gasUsed", hex(b.gasUsed)); addProperty("gasLimit", hex(30_000_000L))
        addProperty("baseFeePerGas", hex(b.baseFee)); addProperty("miner", "0x" + "0".repeat(40)); addProperty("nonce", "0x0000000000000000")
        addProperty("difficulty", "0x0"); addProperty("totalDifficulty", "0x0"); addProperty("size", hex(512L + 128L * b.txs.size))
        addProperty("extraData", "0x"); addProperty("logsBloom", "0x" + "0".repeat(512)); addProperty("mixHash", keccak("mix:${b.hash}"))
        addProperty("receiptsRoot", keccak("receipts:${b.hash}")); addProperty("stateRoot", keccak("state:${b.hash}"))
        addProperty("transactionsRoot", keccak("txs:${b.txs}")); addProperty("sha3Uncles", keccak("uncles"))
        add("uncles", JsonArray())
        add("transactions", JsonArray().apply { b.txs.forEach { if (full) add(txJson(c, c.txs[it]!!)) else add(it) } })
    }

    private fun txJson(c: Chain, tx: Tx) = JsonObject().apply {
        val mined = tx.block > 0 // block 0 is genesis: a pooled transaction
        addProperty("blockHash", if (mined) c.blocks[tx.block.toInt()].hash else null)
        addProperty("blockNumber", if (mined) hex(tx.block) else null); addProperty("from", tx.from)
        addProperty("gas", hex(tx.gas)); addProperty("gasPrice", hex(tx.gasPrice)); addProperty("hash", tx.hash)
        addProperty("input", tx.input); addProperty("nonce", hex(tx.nonce)); addProperty("to", tx.to)
        addProperty("transactionIndex", if (mined) hex(tx.index.toLong()) else null); addProperty("value", hex(tx.value))
        // v, r and s are Keccak hashes of text, not the transaction's signature, so recovering a
        // sender from them does not give from.
        addProperty("v", "0x1"); addProperty("r", keccak("r:${tx.hash}")); addProperty("s", keccak("s:${tx.hash}"))
        addProperty("type", hex(tx.type.toLong())); addProperty("chainId", hex(c.id))
    }

    /**
     * The SDK reads these transaction answers as {"id", "jsonrpc", "result": {...}} inside result.
     */
    private fun nested(tx: JsonObject?): JsonElement? = tx?.let {
        JsonObject().apply { addProperty("id", 1); addProperty("jsonrpc", "2.0"); add("result", it) }
    }

    /**
     * Has no logs and an all-zero bloom even for token transfers, which emit Transfer events on a
     * real chain, and cumulativeGasUsed is only this transaction's gas.
     */
    private fun receipt(c: Chain, tx: Tx) = JsonObject().apply {
        addProperty("transactionHash", tx.hash); addProperty("transactionIndex", hex(tx.index.toLong()))
        addProperty("blockHash", c.blocks[tx.block.toInt()].hash); addProperty("blockNumber", hex(tx.block))
        addProperty("from", tx.from); addProperty("to", tx.to); addProperty("cumulativeGasUsed", hex(tx.gasUsed))
        addProperty("gasUsed", hex(tx.gasUsed)); addProperty("effectiveGasPrice", hex(tx.gasPrice))
        add("contractAddress", JsonNull.INSTANCE); add("logs", JsonArray()); addProperty("logsBloom", "0x" + "0".repeat(512))
        addProperty("status", hex(tx.status.toLong())); addProperty("type", hex(tx.type.toLong()))
    }

    companion object {
        val GWEI: BigInteger = BigInteger.TEN.pow(9)
        val FAUCET_WEI: BigInteger = BigInteger.TEN.pow(18)
        val PRIORITY = listOf(GWEI, GWEI.multiply(BigInteger.valueOf(3)).divide(BigInteger.TWO), GWEI.multiply(BigInteger.TWO))
        const val NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
        const val ROUTER = "0x1111111254eeb25477b68fb85ed929f73a960582"
        const val BRIDGE = "0x1231deb6f5749ef6ce6943a275a1d3e7486f4eae"
        val SWAP: String = Hash.sha3String("swap(address,address,uint256,uint256)").substring(2, 10)
        val BRIDGE_CALL: String = Hash.sha3String("bridge(address,uint256,address,uint256,uint256)").substring(2, 10)
        private val KNOWN_ABI = JsonParser.parseString(
            """[{"name":"balanceOf","inputs":[{"type":"address"}]},{"name":"decimals","inputs":[]},
               {"name":"symbol","inputs":[]},{"name":"name","inputs":[]},{"name":"totalSupply","inputs":[]},
               {"name":"allowance","inputs":[{"type":"address"},{"type":"address"}]},
               {"name":"ownerOf","inputs":[{"type":"uint256"}]}]"""
        ).asJsonArray

        fun hex(v: Long): String = "0x" + java.lang.Long.toHexString(v)
        fun hex(v: BigInteger): String = "0x" + v.toString(16)
        fun num(e: JsonElement): Long = Numeric.decodeQuantity(e.asString).toLong()
        fun gwei(wei: BigInteger): String = java.math.BigDecimal(wei).movePointLeft(9).stripTrailingZeros().toPlainString()
        fun keccak(text: String): String = Hash.sha3String(text)

        /** A deterministic token contract address per chain and symbol. */
        fun tokenAddress(chainId: Long, symbol: String): String = "0x" + keccak("token:$chainId:$symbol").substring(26)
    }
}
