/*
 * Runs the Solana adapter under Robolectric: a connect with no options yields a new mnemonic
 * wallet, which signs, verifies, exports and reimports its key. Calls from unknown addresses or on
 * an EVM chain fail with error codes, and a hand-built transfer is signed and sent to a stub RPC
 * whose balances are checked.
 */
package com.ixririo.adapter

import org.robolectric.RuntimeEnvironment
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.SignCallback
import com.alvalix.common.TransactionCallback
import com.zendetor.api.ApiTestSupport
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.p2p.solanaj.utils.TweetNaclFast
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletImportedException
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolanaConnectAdapterTest {
    private val adapter = SolanaConnectAdapter()

    @Before
    fun setUp() {
        // ConnectManager must be set up on Solana before any adapter call.
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Solana)
    }

    private fun connect(): Account {
        // Holds the Account or ConnectError from whichever callback fires, and await polls it.
        var result: Any? = null
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { result = account }
            override fun onError(error: ConnectError) { result = error }
        })
        // A ConnectError here fails the test with a ClassCastException.
        return ConnectTestSupport.await { result } as Account
    }

    private fun sign(address: String, message: String): Any {
        var result: Any? = null
        adapter.signMessage(address, message, object : SignCallback {
            override fun onSigned(signature: String) { result = signature }
            override fun onError(error: ConnectError) { result = error }
        })
        return ConnectTestSupport.await { result }
    }

    @Test
    fun createdWalletSignsAndExportsItsKey() {
        val account = connect()
        assertEquals(12, account.mnemonic!!.split(" ").size)
        assertEquals(listOf(account.publicAddress), adapter.accounts.map { it.publicAddress })
        // The message goes in as Base58 of its bytes, while verify takes the plain text; changing
        // one letter makes verification fail.
        val signature = sign(account.publicAddress, Base58Utils.encode("hello".toByteArray())) as String
        assertTrue(adapter.verify(account.publicAddress, signature, "hello"))
        assertFalse(adapter.verify(account.publicAddress, signature, "hellO"))

        val key = runBlocking { adapter.exportWalletPrivateKey(account.publicAddress) }!!
        assertEquals(64, Base58Utils.decode(key).size)
        // The same key or mnemonic again is refused; after a disconnect the key restores the wallet.
        assertTrue(runCatching { runBlocking { adapter.importWalletFromPrivateKey(key) } }.exceptionOrNull() is WalletImportedException)
        assertTrue(runCatching { runBlocking { adapter.importWalletFromMnemonic(account.mnemonic!!) } }.exceptionOrNull() is WalletImportedException)
        adapter.disconnect(account.publicAddress, object : com.alvalix.common.DisconnectCallback {
            override fun onDisconnected() {}
            override fun onError(error: ConnectError) {}
        })
        // After disconnect the address is no longer connected, so importing the same key succeeds
        // and gives the same address.
        assertFalse(adapter.connected(account.publicAddress))
        assertEquals(account.publicAddress, runBlocking { adapter.importWalletFromPrivateKey(key) }.publicAddress)
    }

    @Test
    fun unknownAddressAndOtherChainAreRefused() {
        // Before any connect the address is unknown, which gives code 4100.
        assertEquals(4100, (sign("7EcDhSYGxXyscszYEp35KHN8vvw3svAuLKTzXwCFLtV", "2") as ConnectError).code)
        val account = connect()
        // Switching ConnectManager to Ethereum makes signing with the Solana account fail with
        // 4201.
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum)
        assertEquals(4201, (sign(account.publicAddress, "2") as ConnectError).code)
    }

    @Test
    fun signedTransferIsSentThroughTheRpc() {
        val stub = ApiTestSupport.start(ChainInfo.Solana)
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Solana)
        val account = connect()
        val chain = stub.solana.chain(ChainInfo.Solana.id)
        val before = chain.balance(account.publicAddress)
        // The recipient comes from a random seed and is used only as an address.
        val recipient = org.p2p.solanaj.core.Account(TweetNaclFast.randombytes(32)).publicKey.toByteArray()
        val received = chain.balance(Base58Utils.encode(recipient))
        // A legacy message: header (1 signer, 0, 1 read-only), keys (payer, recipient, system
        // program), recent blockhash, one SystemProgram transfer (index 2) of 1000 lamports.
        val message = ByteArrayOutputStream().apply {
            // Header bytes, then 3 as the compact-u16 key count.
            write(byteArrayOf(1, 0, 1, 3))
            write(Base58Utils.decode(account.publicAddress)); write(recipient); write(ByteArray(32))
            write(Base58Utils.decode(chain.blockhashes.last()))
            // One instruction: program index 2, two accounts (indexes 0 and 1, the payer and the
            // recipient), and 12 data bytes.
            write(byteArrayOf(1, 2, 2, 0, 1, 12))
            // u32 2 then u64 1000, both little-endian: 4 + 8 = 12 bytes, the data length given
            // above.
            write(ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(2).putLong(1000).array())
        }.toByteArray()
        // One empty 64-byte signature slot goes before the message, in the layout Transaction.from
        // reads.
        val unsigned = byteArrayOf(1) + ByteArray(64) + message

        var result: Any? = null
        adapter.signAndSendTransaction(account.publicAddress, Base58Utils.encode(unsigned), object : TransactionCallback {
            override fun onTransaction(transactionId: String?) { result = transactionId }
            override fun onError(error: ConnectError) { result = error }
        })
        // Waits for the transaction id or a ConnectError.
        val signature = ConnectTestSupport.await { result }
        assertTrue("$signature", signature is String)
        // The recipient gains exactly 1000 lamports, while the payer's check is only that its
        // balance dropped.
        assertEquals(received + 1000L, chain.balance(Base58Utils.encode(recipient)))
        assertTrue(chain.balance(account.publicAddress) < before)
    }
}
