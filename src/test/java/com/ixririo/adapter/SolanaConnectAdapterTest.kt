package com.ixririo.adapter

import org.robolectric.RuntimeEnvironment
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.SignCallback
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
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Solana)
    }

    private fun connect(): Account {
        var result: Any? = null
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { result = account }
            override fun onError(error: ConnectError) { result = error }
        })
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
        assertFalse(adapter.connected(account.publicAddress))
        assertEquals(account.publicAddress, runBlocking { adapter.importWalletFromPrivateKey(key) }.publicAddress)
    }

    @Test
    fun unknownAddressAndOtherChainAreRefused() {
        assertEquals(4100, (sign("7EcDhSYGxXyscszYEp35KHN8vvw3svAuLKTzXwCFLtV", "2") as ConnectError).code)
        val account = connect()
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum)
        assertEquals(4201, (sign(account.publicAddress, "2") as ConnectError).code)
    }
}
