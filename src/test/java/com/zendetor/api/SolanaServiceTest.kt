/*
 * Drives the Solana service against a stub server that is started afresh before each test,
 * covering balances, token lists with rates, a signed transfer with its history, and a swap. Each
 * test makes new random Ed25519 keys, so each address starts with only what the stub gives a new
 * account: FAUCET_LAMPORTS and, as the asserts show, 100_000_000 units of usdc. The server builds
 * unsigned transactions, Key.sign signs them locally, and sendTransaction submits the result, so
 * signing has to sit between those two calls.
 */
package com.zendetor.api

import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Base58
import stubs.server.SolanaState
import stubs.server.StubServer
import java.math.BigInteger
import java.security.SecureRandom

/**
 * SolanaService's jobs on the Solana chain: balance, tokens with rates, send and history, swap.
 */
@RunWith(RobolectricTestRunner::class)
class SolanaServiceTest {
    private lateinit var stub: StubServer
    /**
     * A getter, so each use reads ParticleNetwork.solana at call time rather than once when the
     * test object is built.
     */
    private val solana get() = ParticleNetwork.solana
    private val usdc = "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v"

    private class Key {
        /**
         * A new random key per instance, so each test works on an address nothing else has
         * touched.
         */
        val private = Ed25519PrivateKeyParameters(SecureRandom())
        val address: String = Base58.encode(private.generatePublicKey().encoded)

        /** Signs a serialized transaction from the server the way the wallet does. */
        fun sign(serialized: String): String {
            val bytes = Base58.decode(serialized)
            // The wire form starts with a one-byte signature count and a 64-byte signature slot,
            // so the message begins at 1 + 64 = 65; this assumes exactly one signer.
            val message = bytes.copyOfRange(65, bytes.size)
            val signer = Ed25519Signer().apply { init(true, private); update(message, 0, message.size) }
            // Rebuilds the wire form as count 1, then the 64-byte Ed25519 signature over the
            // message, then the message itself.
            return Base58.encode(byteArrayOf(1) + signer.generateSignature() + message)
        }
    }

    @Before
    fun setUp() {
        stub = ApiTestSupport.start(ChainInfo.Solana)
    }

    @Test
    fun balanceTokensAndRates() = runBlocking {
        val key = Key()
        // An untouched address holds exactly the faucet amount.
        assertEquals(BigInteger.valueOf(SolanaState.FAUCET_LAMPORTS), solana.getBalance(key.address).value)
        val result = solana.getTokensAndNFTs(key.address)
        val native = result.tokens.single { it.tokenInfo.isNative }
        assertEquals(BigInteger.valueOf(SolanaState.FAUCET_LAMPORTS), native.tokenInfo.amount)
        assertEquals(150.0, native.rate!!, 0.0)
        assertEquals(BigInteger.valueOf(100_000_000), result.tokens.single { it.tokenInfo.address == usdc }.tokenInfo.amount)
    }

    @Test
    fun serializedTransferIsSignedSentConfirmedAndListed() = runBlocking {
        val key = Key()
        val receiver = Key().address
        val unsigned = solana.serializeTransaction(SerializeSOLTransReq(key.address, receiver, 1_000_000)).result
        val signature = solana.sendTransaction(key.sign(unsigned.transaction.serialized))

        assertTrue(solana.checkTransactionConfirmed(signature))
        // The fee is charged on top of the transfer: the balance drops by the 1_000_000 lamports
        // sent plus SolanaState.FEE.
        assertEquals(BigInteger.valueOf(SolanaState.FAUCET_LAMPORTS - 1_000_000 - SolanaState.FEE), solana.getBalance(key.address).value)
        val history = solana.getTransactionsByAddress(key.address, TransOptBody())
        assertEquals(signature, history.single().signature)
        // The history entry gives the sender's whole change as a negative number, amount plus fee.
        assertEquals(-(1_000_000 + SolanaState.FEE), history.single().lamportsChange)
    }

    @Test
    fun swapQuoteAndTransactionsExchangeSolForUsdc() = runBlocking {
        val key = Key()
        val quote = solana.getQuoteJSONList(key.address, SolanaState.WSOL, usdc, BigInteger.valueOf(1_000_000_000)).result
        assertEquals("149550000", quote["outAmount"].asString) // 1 SOL at 150 USD less 0.3 %
        val transactions = solana.swapGetTransactions(key.address, quote)
        // single() requires the swap to come back as exactly one transaction to sign.
        solana.sendTransaction(key.sign(transactions.single().serialized))
        val usdcAmount = solana.getTokensByTokenAddresses(key.address, listOf(usdc)).result.single().amount
        // The 100_000_000 the account starts with plus the 149_550_000 swap output gives
        // 249_550_000, compared as a string.
        assertEquals((100_000_000L + 149_550_000L).toString(), usdcAmount)
    }
}
