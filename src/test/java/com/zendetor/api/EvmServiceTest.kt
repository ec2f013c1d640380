/*
 * Drives ParticleNetwork.evm against the replacement server, which ApiTestSupport.start brings up
 * in setUp with a freshly initialised SDK. Each test checks what a call returns and what it leaves
 * in the database. Each test makes fresh keys, so balances and rows from other tests don't mix.
 * The expected numbers assume that a new address starts with one ether and 100_000_000 USDT base
 * units, as the assertions show. Transactions are signed in the test with
 * ApiTestSupport.signTransfer and sent through evm.rpc, after which the service's reads must
 * reflect them.
 */
package com.zendetor.api

import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.data.NetworkException
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.FeeMarketEIP1559TxData
import com.zendetor.base.model.TxData
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import stubs.server.EvmState
import stubs.server.StubServer
import java.math.BigInteger

/**
 * EvmService's jobs as the wallet UI calls them, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class EvmServiceTest {
    private lateinit var stub: StubServer
    /**
     * A getter, so each use reads ParticleNetwork.evm again after setUp has re-initialised the
     * SDK.
     */
    private val evm get() = ParticleNetwork.evm
    /**
     * The stub's USDT token address on chain 1.
     */
    private val usdt = EvmState.tokenAddress(1, "USDT")
    /**
     * One ether in wei, 10^18.
     */
    private val eth = BigInteger.TEN.pow(18)

    @Before
    fun setUp() {
        stub = ApiTestSupport.start()
    }

    @Test
    fun balanceTokensNftsAndRatesFromServerThenDatabase() = runBlocking {
        val owner = ApiTestSupport.newKey().address
        // Funding one ether on top of the starting ether gives the two ether asserted below.
        stub.evm.fund(1, owner, eth)
        stub.evm.mintNft(1, "0x00000000000000000000000000000000000000a1", "7", owner, "Ape", "https://img.example/7.png")

        assertEquals(eth.multiply(BigInteger.TWO), evm.getBalance(owner))
        val result = evm.getTokensAndNFTs(owner)
        val native = result.tokens.single { it.tokenInfo.isNative }
        assertEquals(eth.multiply(BigInteger.TWO), native.tokenInfo.amount)
        // The native token carries the server's rate of 3000.0, the same value RatesLogic returns
        // for native.
        assertEquals(3000.0, native.rate!!, 0.0)
        assertEquals(3000.0, com.zendetor.api.logic.RatesLogic.getRate(listOf("native")).single().currencies.single().price, 0.0)
        assertEquals(BigInteger.valueOf(100_000_000), result.tokens.single { it.tokenInfo.address == usdt }.tokenInfo.amount)
        assertEquals("7", result.nfts.single().tokenId)

        // the stored rows answer without the server
        val stored = evm.getTokensAndNFTsFromDB(owner)
        // Matches the online result's token count, since getTokensAndNFTs stored those rows.
        assertEquals(result.tokens.size, stored.tokens.size)
    }

    @Test
    fun tokensSentAwayReadZeroAfterTheNextRefresh() = runBlocking {
        val key = ApiTestSupport.newKey()
        val to = ApiTestSupport.newKey().address
        val all = BigInteger.valueOf(100_000_000)
        // This first read stores the USDT row with its 100_000_000 balance, so the later refresh
        // has a row to change.
        assertEquals(all, evm.getTokensAndNFTs(key.address).tokens.single { it.tokenInfo.address == usdt }.tokenInfo.amount)
        // the wallet sends all of its USDT and USDC away, so the server lists no tokens
        listOf(usdt, EvmState.tokenAddress(1, "USDC")).forEachIndexed { nonce, token ->
            evm.rpc("eth_sendRawTransaction", listOf(ApiTestSupport.signTransfer(key, nonce.toLong(), token, BigInteger.ZERO, evm.erc20Transfer(token, to, all))))
        }
        // forEachIndexed supplies nonces 0 and 1, sending zero wei to each token contract with
        // ERC-20 transfer data. After that refresh, the existing USDT row reads zero instead of
        // keeping the old amount.
        assertEquals(BigInteger.ZERO, evm.getTokensAndNFTs(key.address).tokens.single { it.tokenInfo.address == usdt }.tokenInfo.amount)
    }

    @Test
    fun customTokenIsStoredWithItsBalance() = runBlocking {
        val owner = ApiTestSupport.newKey().address
        // addCustomTokens returns the addresses it added, here the single one given.
        val added = evm.addCustomTokens(owner, listOf(usdt))
        assertEquals(listOf(usdt), added)
        // The balance row is keyed by owner, chain name, chain id and token address; the token's
        // symbol is stored separately through splTokenDao.
        val row = DBService.tokenInfoDao.getWalletTokenByAddress(owner, "ethereum", 1, usdt)!!
        assertEquals(BigInteger.valueOf(100_000_000), row.amount)
        assertEquals("USDT", DBService.splTokenDao.getSplToken("ethereum", 1, usdt)!!.symbol)
    }

    @Test
    fun tokenListIsCachedAndServedFromDatabaseWhenOffline() = runBlocking {
        // The online call fetches the list and leaves it in the database for the offline call
        // below.
        val online = evm.getTokenList()
        // non-SVG logos get the resize suffix, SVG logos stay as they are
        assertTrue(online.single { it.address == usdt }.logoURI.endsWith("usdt.png?x-oss-process=image/resize,w_200,h_200,limit_0/circle,r_100/format,webp"))
        assertTrue(online.single { it.symbol == "USDC" }.logoURI.endsWith("usdc.svg"))
        // Port 1 on localhost refuses connections, so the next call can only answer from the
        // stored list. The finally block restores the server URL.
        System.setProperty(StubServer.PROPERTY, "http://127.0.0.1:1")
        try {
            val offline = evm.getTokenList()
            // Only the set of addresses is compared, not their order.
            assertEquals(online.map { it.address }.toSet(), offline.map { it.address }.toSet())
        } finally {
            System.setProperty(StubServer.PROPERTY, stub.baseUrl)
        }
    }

    @Test
    fun sentTransactionChangesBalancesAndShowsInHistoryAndReceipt() = runBlocking {
        val key = ApiTestSupport.newKey()
        val to = ApiTestSupport.newKey().address
        // Sends 0.1 ether with nonce 0.
        val raw = ApiTestSupport.signTransfer(key, 0, to, eth.divide(BigInteger.TEN))
        // The result member of the JSON-RPC reply is the transaction hash.
        val hash = JSONObject(evm.rpc("eth_sendRawTransaction", listOf(raw)).string()).getString("result")

        assertTrue(evm.checkTransactionConfirmed(hash))
        // The fresh recipient holds its starting one ether plus the 0.1 sent, 1.1 ether in all.
        assertEquals(eth.add(eth.divide(BigInteger.TEN)), evm.getBalance(to))
        val history = evm.getTransactionsByAddress(key.address)
        // History keeps the hash in upper case.
        assertEquals(hash.uppercase(), history.single().hash)
        assertEquals(TransInfoEvm.Status.Success.num, history.single().status)
        // One sent transaction moves the count to 0x1.
        assertEquals("0x1", evm.ethGetTransactionCount(key.address))
        // A hash of sixty-four 1s that was never sent is reported as not confirmed.
        assertFalse(evm.checkTransactionConfirmed("0x" + "1".repeat(64)))
    }

    @Test
    fun createTransactionTakesNonceGasAndFeesFromTheChain() = runBlocking {
        val key = ApiTestSupport.newKey()
        val to = ApiTestSupport.newKey().address
        // Sending one transfer first makes the next nonce 1.
        evm.rpc("eth_sendRawTransaction", listOf(ApiTestSupport.signTransfer(key, 0, to, BigInteger.ONE)))

        val fees = evm.suggestedGasFees().result
        // With no type given, the cast requires an EIP-1559 transaction. Its nonce comes from the
        // chain, and gasLimit 0x5208 is 21000.
        val tx = evm.createTransaction(from = key.address, to = to, value = "0x1") as FeeMarketEIP1559TxData
        assertEquals("0x1", tx.nonce)
        assertEquals("0x5208", tx.gasLimit)
        assertEquals("0x1", tx.chainId)
        // maxFeePerGas is hex wei, and movePointLeft(9) turns it into gwei text that must equal
        // the suggested medium fee. For example, 0xba43b7400 wei is 50000000000, which reads as
        // 50.
        assertEquals(fees.medium.maxFeePerGas, java.math.BigDecimal(BigInteger(tx.maxFeePerGas!!.substring(2), 16)).movePointLeft(9).stripTrailingZeros().toPlainString())

        // Type 0x0 yields a legacy TxData whose gasPrice is the chain's current gas price.
        val legacy = evm.createTransaction(from = key.address, to = to, type = "0x0") as TxData
        assertEquals(evm.ethGasPrice(), legacy.gasPrice)
    }

    @Test
    fun contractCallsAreEncodedAndRead() = runBlocking {
        val owner = ApiTestSupport.newKey().address
        val to = ApiTestSupport.newKey().address
        val data = evm.erc20Transfer(usdt, to, BigInteger.valueOf(5))
        // The encoded call must equal web3j's own encoding of transfer(address, uint256) with the
        // same arguments.
        assertEquals(FunctionEncoder.encode(Function("transfer", listOf(Address(to), Uint256(5)), emptyList())), data)

        stub.evm.fund(1, owner, BigInteger.ZERO)
        val balance = evm.readContract(usdt, "balanceOf", listOf(owner))
        // readContract returns the ABI-encoded result as hex; without the 0x it parses to the
        // 100_000_000 starting USDT balance.
        assertEquals(BigInteger.valueOf(100_000_000), BigInteger(balance.substring(2), 16))

        // writeContract builds a call to the token contract carrying the same transfer data.
        val write = evm.writeContract(owner, com.zendetor.api.service.data.ContractParams.erc20Transfer(usdt, to, "5"))
        assertEquals(usdt, write.to)
        assertEquals(data, write.data)
    }

    @Test
    fun swapQuoteApproveAndSwapMoveTokens() = runBlocking {
        val key = ApiTestSupport.newKey()
        val native = EvmState.NATIVE
        val quote = evm.getQuote(key.address, native, usdt, eth.divide(BigInteger.TEN)).result
        assertEquals("299100000", quote.toTokenAmount) // 0.1 ETH at 3000 USD less 0.3 %
        // Native currency needs no approval, but USDT without an allowance does.
        assertTrue(evm.swapCheckApprove(key.address, native, eth, "1inch").approved)
        assertFalse(evm.swapCheckApprove(key.address, usdt, BigInteger.ONE, "1inch").approved)

        // Asks for a swap of 0.1 ether into USDT with slippage 1.
        val swap = evm.particleSwapGetSwap(key.address, native, usdt, eth.divide(BigInteger.TEN), 1f)
        val value = BigInteger(swap.tx.value.substring(2), 16)
        // Sending the swap transaction with nonce 0 adds the quoted 299_100_000 to the starting
        // 100_000_000, so USDT reads 399_100_000.
        evm.rpc("eth_sendRawTransaction", listOf(ApiTestSupport.signTransfer(key, 0, swap.tx.to, value, swap.tx.data)))
        val usdtBalance = evm.getTokensByTokenAddresses(key.address, listOf(usdt)).result.single().amount
        assertEquals(BigInteger.valueOf(100_000_000 + 299_100_000L).toString(), usdtBalance)

        // a gasless order: the maker approves the router, signs the order's typed data, submits it
        val sell = BigInteger.valueOf(50_000_000)
        // The approve transaction for the particle router, sent with nonce 1 because the swap used
        // nonce 0.
        val approve = evm.swapCheckApprove(key.address, usdt, sell, "particle").tx!!
        evm.rpc("eth_sendRawTransaction", listOf(ApiTestSupport.signTransfer(key, 1, approve.to, BigInteger.ZERO, approve.data)))
        val order = evm.particleSwapCreateOrder(key.address, usdt, native, sell).result.getAsJsonObject("order")
        // The order's typed data is hashed per EIP-712 and signed as is; the false argument keeps
        // web3j from hashing that hash again.
        val hash = StructuredDataEncoder(order["typedData"].toString()).hashStructuredData()
        val info = order.getAsJsonObject("orderInfo")
        val sig = Sign.signMessage(hash, key.ecKeyPair, false)
        // The signature is r, s and v joined into one hex string and added to orderInfo.
        info.addProperty("signature", Numeric.toHexString(sig.r + sig.s + sig.v))
        assertEquals("filled", evm.particleSwapSubmitOrder(key.address, info).result.asJsonObject["status"].asString)
        // The filled order takes 50_000_000 from 399_100_000, which leaves 349_100_000.
        assertEquals("349100000", evm.getTokensByTokenAddresses(key.address, listOf(usdt)).result.single().amount)
    }

    @Test
    fun bridgeQuoteTransferHistoryAndStatus() = runBlocking {
        val key = ApiTestSupport.newKey()
        val amount = eth.divide(BigInteger.TEN)
        assertTrue(evm.particleBridgeGetTokens(137).any { it.symbol == "USDT" })
        // Quote for sending 0.1 ether as native currency from chain 1 to chain 137 with slippage
        // 0.5.
        val quote = evm.particleBridgeGetQuote(key.address, 1, "native", 137, EvmState.NATIVE, amount, 0.5f).result
        val received = BigInteger(quote.toTokenAmount)
        // Sends the quoted bridge transaction on chain 1 with nonce 0 and takes its hash from the
        // RPC reply.
        val hash = JSONObject(evm.rpc("eth_sendRawTransaction", listOf(
            ApiTestSupport.signTransfer(key, 0, quote.tx.to, BigInteger(quote.tx.value.substring(2), 16), quote.tx.data)
        )).string()).getString("result")

        // The sender's single bridge record on chain 1 ties the source hash to the destination
        // chain.
        val history = evm.particleBridgeHistory(key.address, 1).result.single()
        assertEquals(hash, history.fromTransactionHash)
        assertEquals("DONE", history.status)
        assertEquals(137L, history.toChainId)
        assertEquals("DONE", evm.particleBridgeStatus(hash, 1).result.asJsonObject["status"].asString)
        // On chain 137 the account holds its starting one ether plus the quoted received amount.
        assertEquals(eth.add(received), stub.evm.chain(137).balance(key.address))
    }

    @Test
    fun didLookupBothWays() = runBlocking {
        val owner = ApiTestSupport.newKey().address
        // Registers the name on the stub so that both lookups resolve.
        stub.evm.registerName("alice.particle", owner)
        assertEquals(owner, evm.particleDidGetAddress("alice.particle", 1).result)
        assertEquals(listOf("alice.particle"), evm.particleDidGetDID(owner, 1).result)
    }

    @Test
    fun errorMemberAndNon2xxStatusBecomeExceptions() {
        val error = assertThrows(ServerException::class.java) {
            // Calling mint with the argument 1 brings back a reply with an error member, which
            // surfaces as ServerException.
            runBlocking { evm.readContract(usdt, "mint", listOf("1")) }
        }
        assertEquals(-32602, error.error.code)
        // The request body kept on the error shows that the method name was sent with a custom_
        // prefix.
        assertTrue(error.error.reqBody!!.contains("custom_mint"))

        // the server answers 500 to a request it cannot read
        assertThrows(NetworkException::class.java) {
            // eth_getBalance with no params makes the server answer 500, which surfaces as
            // NetworkException and not as ServerException.
            runBlocking { evm.rpc("eth_getBalance", emptyList()) }
        }
    }
}
