/*
 * Drives the AA service of ParticleNetwork against a StubServer that is started fresh for each
 * test. setUp wraps the server's EVM state in AaState, which computes the expected smart account
 * addresses, and calls initAAMode with an API key for chain 1. Each test goes through
 * getAAService() to cover the mode switch, smart account lookup and caching, fee quotes, and quick
 * sends with native, token and gasless fee modes. Sends answer asynchronously: Outcome waits for
 * the callback while it pumps the main looper, and balances read from the stub chain show what
 * moved.
 */
package com.zendetor.erc4337

import android.os.Looper
import com.zendetor.api.ApiTestSupport
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.core.PreferenceStore
import com.zendetor.erc4337.ParticleNetworkAA.initAAMode
import com.zendetor.erc4337.aa.BiconomyV1AAService
import com.zendetor.erc4337.aa.BiconomyV2AAService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import stubs.server.AaState
import stubs.server.StubServer
import java.math.BigInteger

/**
 * ERC-4337 AA mode from initAAMode to sent user operations, against the replacement server:
 * service selection and AA mode switch, smart account lookup and cache, fee quotes and quick send
 * with each fee mode.
 */
@RunWith(RobolectricTestRunner::class)
class AAModeTest {
    private lateinit var server: StubServer
    private lateinit var aa: AaState
    /**
     * A random key pair per test instance. JUnit builds a new instance for each test, so each test
     * gets its own owner and smart account.
     */
    private val owner = Credentials.create(Keys.createEcKeyPair())
    private val eoa get() = owner.address

    /** The answer of a quick send, which comes after the call returns (on the main thread, after the submit on IO). */
    private class Outcome : WebServiceCallback<SignOutput> {
        @Volatile var hash: String? = null
        @Volatile var error: ErrorInfo? = null
        override fun success(output: SignOutput) { hash = output.signature }
        override fun failure(errMsg: ErrorInfo) { error = errMsg }
        /**
         * Polls for up to 20 s until hash or error is set. Each pass idles the main looper so the
         * posted callback can run, then sleeps 10 ms. If it times out, both stay null and the
         * test's assertions fail instead of hanging.
         */
        fun await(): Outcome = also {
            val end = System.currentTimeMillis() + 20_000
            while (hash == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }

    /** Signs as a wallet would: EIP-191 over the bytes of the hash, by [key], for [address]. */
    private fun signer(key: Credentials, address: String = key.address) = object : MessageSigner {
        // May differ from the key's own address. The gasless test uses this to sign with a
        // stranger's key while claiming the owner's address.
        override fun eoaAddress(): String = address
        override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?) {
            // The message is parsed as hex, so the EIP-191 prefix is applied to the raw hash bytes
            // and not to its text.
            val sig = Sign.signPrefixedMessage(Numeric.hexStringToByteArray(message), key.ecKeyPair)
            // r (32 bytes), s (32 bytes) and v (1 byte) are joined into a 65-byte signature and
            // encoded as 0x-prefixed hex.
            callback.success(SignOutput(Numeric.toHexString(sig.r + sig.s + sig.v)))
        }
    }

    @Before
    fun setUp() {
        server = ApiTestSupport.start()
        aa = AaState(server.evm)
        // Stores the API key map and selects the default service. The first test checks that this
        // is BiconomyV2AAService.
        ParticleNetwork.initAAMode(mapOf(1L to "test-key"))
    }

    /**
     * The address AaState derives for the owner under BICONOMY 2.0.0, which matches the service
     * initAAMode selects.
     */
    private fun smartAccount() = aa.smartAddress(eoa, "BICONOMY", "2.0.0")

    /**
     * The value is hex wei sent from the smart account; for example, 1_000_000 becomes "0xf4240".
     */
    private fun transfer(to: String, wei: Long) =
        LegacyTransactionData("0x1", smartAccount(), to, "0x" + BigInteger.valueOf(wei).toString(16)).encode()

    @Test
    fun initAAModeSelectsBiconomyV2AndTheSwitchTurnsAAOnAndOff() {
        assertSame(BiconomyV2AAService, ParticleNetwork.getAAService())
        assertEquals(setOf("BICONOMY_1.0.0", "BICONOMY_2.0.0"), ParticleNetwork.getRegisterAAServices().keys)
        // The key map is saved as JSON, with the chain id written as a string key.
        assertEquals("{\"1\":\"test-key\"}", PreferenceStore.getInstance("sp_auth_erc4337").getString("pn_4337_apikeys"))
        assertFalse(ParticleNetwork.isAAModeEnable())
        ParticleNetwork.getAAService().enableAAMode()
        assertTrue(ParticleNetwork.isAAModeEnable())
        ParticleNetwork.getAAService().disableAAMode()
        assertFalse(ParticleNetwork.isAAModeEnable())
        // By name and version.
        ParticleNetwork.initAAMode("BICONOMY", "1.0.0")
        assertSame(BiconomyV1AAService, ParticleNetwork.getAAService())
    }

    @Test
    fun theSmartAccountIsLookedUpOnceAndThenReadFromTheCache() = runBlocking {
        // Returns null before any lookup, because getSmartAddress answers only from what has been
        // stored.
        assertNull(ParticleNetwork.getAAService().getSmartAddress(eoa))
        // Asks the server and saves the account, which is what the sync lookups below then read.
        val account = ParticleNetwork.getAAService().getSmartAccount(eoa)!!
        assertEquals(smartAccount(), account.smartAccountAddress)
        assertEquals("BICONOMY", account.name)
        assertEquals("2.0.0", account.version)
        assertFalse(account.isDeployed)
        // Now in the database: the sync lookups answer without the server.
        assertEquals(smartAccount(), ParticleNetwork.getAAService().getSmartAddress(eoa))
        assertEquals(smartAccount(), ParticleNetwork.getAAService().getSmartAccountSync(eoa, "BICONOMY", 1L, "2.0.0")!!.smartAccountAddress)
        assertFalse(ParticleNetwork.getAAService().isDeploy(eoa)!!)
    }

    @Test
    fun quickSendWithTheNativeFeePaysValueAndFeeAndDeploysTheAccount() = runBlocking {
        val recipient = Credentials.create(Keys.createEcKeyPair()).address
        val tx = transfer(recipient, 1_000_000)
        // One quote request returns native, gasless and token paymaster options for the same
        // transaction.
        val quotes = ParticleNetwork.getAAService().rpcGetFeeQuotes(eoa, listOf(tx))
        assertTrue(quotes.isSuccess)
        val native = quotes.result!!.verifyingPaymasterNative
        assertNotNull(quotes.result!!.verifyingPaymasterGasless)
        assertTrue(quotes.result!!.tokenPaymaster!!.feeQuotes.any { it.tokenInfo.symbol == "USDT" })
        val fee = BigInteger(native.feeQuote.fee)
        assertTrue(fee.signum() > 0)
        val chain = server.evm.chain(1)
        val senderBefore = chain.balance(smartAccount())
        val recipientBefore = chain.balance(recipient)

        val outcome = Outcome()
        ParticleNetwork.getAAService().quickSendTransaction(tx, FeeModeNative(native), signer(owner), outcome)
        outcome.await()

        // Passes the error's message as the assertion text, so a failed send shows why it failed.
        assertNull(outcome.error?.message, outcome.error)
        assertNotNull(outcome.hash)
        assertEquals(recipientBefore.add(BigInteger.valueOf(1_000_000)), chain.balance(recipient))
        // The smart account pays both the transferred value and the quoted native fee.
        assertEquals(senderBefore.subtract(fee).subtract(BigInteger.valueOf(1_000_000)), chain.balance(smartAccount()))
        // The first user operation also deploys the smart account.
        assertTrue(ParticleNetwork.getAAService().isDeploy(eoa)!!)
    }

    @Test
    fun aTokenFeeIsTakenInTheQuotedToken() = runBlocking {
        // A zero-value transfer to itself, so only the token fee changes the USDT balance.
        val tx = transfer(smartAccount(), 0)
        val tokenPaymaster = ParticleNetwork.getAAService().rpcGetFeeQuotes(eoa, listOf(tx)).result!!.tokenPaymaster!!
        val usdt = tokenPaymaster.feeQuotes.first { it.tokenInfo.symbol == "USDT" }
        // The stub chain keys its tokens by lowercase address.
        val token = server.evm.chain(1).tokens[usdt.tokenInfo.address.lowercase()]!!
        val before = token.balances[smartAccount()]!!

        val outcome = Outcome()
        ParticleNetwork.getAAService().quickSendTransaction(
            listOf(tx), FeeModeToken(usdt, tokenPaymaster.tokenPaymasterAddress), signer(owner), outcome
        )
        outcome.await()

        assertNull(outcome.error?.message, outcome.error)
        // The USDT balance falls by exactly the quoted fee.
        assertEquals(before.subtract(BigInteger(usdt.fee)), token.balances[smartAccount()])
    }

    @Test
    fun aGaslessSendNeedsTheOwnersSignatureAndCostsNoFee() = runBlocking {
        // "12" repeated 20 times gives 40 hex digits, which is a 20-byte address.
        val recipient = "0x" + "12".repeat(20)
        val tx = transfer(recipient, 500)
        val chain = server.evm.chain(1)
        val before = chain.balance(smartAccount())

        // Signed by another key for the owner's address: refused, nothing moves.
        val stranger = Outcome()
        // The random key signs but reports the owner's address, so the signature does not match
        // the owner.
        ParticleNetwork.getAAService().quickSendTransaction(
            tx, FeeModeGasless(), signer(Credentials.create(Keys.createEcKeyPair()), eoa), stranger
        )
        stranger.await()
        assertNull(stranger.hash)
        assertEquals("invalid signature", stranger.error!!.message)
        // The refused send leaves the smart account's balance as it was.
        assertEquals(before, chain.balance(smartAccount()))

        // The quote is fetched for a gasless mode that carries none.
        val outcome = Outcome()
        ParticleNetwork.getAAService().quickSendTransaction(tx, FeeModeGasless(), signer(owner), outcome)
        outcome.await()
        assertNotNull(outcome.hash)
        // Gasless: the balance falls only by the 500 wei sent, with no fee.
        assertEquals(before.subtract(BigInteger.valueOf(500)), chain.balance(smartAccount()))
    }
}
