package com.zendetor.auth

import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigJWT
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.DisconnectCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/** The auth wallet as the connect layer sees it: connect with a JWT, its account, verify, disconnect. */
@RunWith(RobolectricTestRunner::class)
class AuthCoreAdapterTest {
    @Before
    fun setUp() {
        AuthTestSupport.start()
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum)
    }

    @Test
    fun connectWithAJwtGivesTheEvmAccountAndDisconnectEndsIt() {
        val adapter = AuthCoreAdapter()
        var connectedAccount: Account? = null
        adapter.connect(ConnectConfigJWT(AuthTestSupport.jwt()), object : ConnectCallback {
            override fun onConnected(account: Account) { connectedAccount = account }
            override fun onError(error: ConnectError) {}
        })
        val connected = AuthTestSupport.await { connectedAccount }
        assertEquals(AuthCore.evm.getAddress(), connected.publicAddress)
        assertEquals(listOf(connected.publicAddress), adapter.accounts.map { it.publicAddress })
        assertTrue(adapter.connected(connected.publicAddress))

        val key = Keys.createEcKeyPair()
        val signed = Sign.signPrefixedMessage("hi".toByteArray(), key)
        val signature = Numeric.toHexString(signed.r + signed.s + signed.v)
        assertTrue(adapter.verify("0x" + Keys.getAddress(key), signature, "hi"))

        var done = false
        adapter.disconnect(connected.publicAddress, object : DisconnectCallback {
            override fun onDisconnected() { done = true }
            override fun onError(error: ConnectError) {}
        })
        AuthTestSupport.await { if (done) true else null }
        assertFalse(adapter.connected(connected.publicAddress))
    }
}
