package com.zendetor.auth

import com.zendetor.core.ChainTxSender
import com.zendetor.core.UserInfoStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

@RunWith(RobolectricTestRunner::class)
class AuthCoreLoginTest {
    @Before
    fun setUp() {
        AuthTestSupport.start()
    }

    @Test
    fun jwtLoginCreatesTheEvmWalletWhoseKeySigns() {
        val info = AuthTestSupport.loginWithJwt()
        val address = info.wallets.first { it.chainName == "evm_chain" }.publicAddress
        assertTrue(AuthCore.isConnected())
        assertTrue(address.startsWith("0x"))
        val hash = Numeric.toHexStringNoPrefix(Sign.getEthereumMessageHash("hello".toByteArray()))
        val signature = runBlocking { ChainTxSender.signMessage(hash, UserInfoStorage.getUserData()!!, "") }
        val bytes = Numeric.hexStringToByteArray(signature)
        val key = Sign.signedMessageHashToKey(
            Numeric.hexStringToByteArray(hash),
            Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
        )
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))
    }
}
